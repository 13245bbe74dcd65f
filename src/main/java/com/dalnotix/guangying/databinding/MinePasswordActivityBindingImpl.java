/*
 * Concrete binding for the password layout. A static table marks slot 1 as the included title
 * layout and maps four view ids to slots 2 to 5, and the constructor fills all six slots with
 * mapBindings and passes them to the parent. The layout declares no variables, so the dirty flags
 * only record a change in the title binding (bit 0x1) or a full refresh (bit 0x2). Each refresh
 * clears those flags and then runs the title binding's own pending work.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MinePasswordActivityBindingImpl extends MinePasswordActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the included title 1, and the four id-mapped views 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root that holds the include, and the include's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {com.dalnotix.guangying.R.layout.base_common_title_view});
        // These slot numbers must agree with the constructor's casts below, for example et_old
        // into slot 3, which becomes etOld.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.container1, 2);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.et_old, 3);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.container2, 4);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.et_new, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MinePasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MinePasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which is the only case
        // onFieldChange handles. Slot 5 goes to etNew and slot 3 goes to etOld, in the order the
        // parent constructor expects.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so its bindings run as part of this binding's
        // refresh.
        setContainedBinding(this.rlBaseCommonTitleView);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // finds the existing instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1, because the forced refresh
                // covers everything.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
        rlBaseCommonTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's flags are zero.
        if (rlBaseCommonTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so that observable data in the title layout follows the
        // same owner as this screen.
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        // Field id 0 is the data binding "all properties" id, so any change reported by the title
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during execution sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings now instead of waiting for its own frame
        // callback.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBaseCommonTitleView
        flag 1 (0x2L): null
    flag mapping end*/
}
