/*
 * Wires the recycle-list screen layout to its included title bar and tracks pending rebinds with a
 * bitmask. The public constructor maps the inflated tree into a seven-slot array: slot 0 is the
 * ConstraintLayout root, slot 1 the included title binding, and slots 2 to 6 the views found by
 * id. It then hands the typed entries to the superclass. Dirty bit 0x4 marks a full invalidation
 * and bit 0x1 a change reported by the included binding, and executeBindings clears both before
 * running the included binding's pending work. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the title binding so the two refresh together.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class BaseActivityDataBindingRecycleLayoutBindingImpl extends BaseActivityDataBindingRecycleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title layout is included into slot 0, the root, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {com.dalnotix.guangying.R.layout.base_common_title_view});
        // The slot numbers here must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_activity_mvvm_refresh_view, 2);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_app_bar_layout, 3);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_recycler_view, 4);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_loading_view, 5);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.fl_base_data_binding_bottom_container, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BaseActivityDataBindingRecycleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseActivityDataBindingRecycleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setContainedBinding
        // uses for the title binding.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag on the root lets the binding framework recognise this layout when bind is
        // later called on it.
        this.rootLayout.setTag("layout/base_activity_data_binding_recycle_layout");
        // Registers the child so its changes arrive through onFieldChange with localFieldId 0.
        setContainedBinding(this.rlBaseCommonTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing collapses the all-ones start value to the single
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work even when this binding is clean, as long as the included title
        // still has a rebind queued.
        if (rlBaseCommonTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is handled here; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.base.arch.DefaultRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotix.guangying.base.arch.DefaultRecycleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // Clearing under the lock before the work starts means a change raised during the pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // The included binding is rebound in the same pass as its parent.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    /**
     * Starts with every bit set, so any check before invalidateAll sees the binding as dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
