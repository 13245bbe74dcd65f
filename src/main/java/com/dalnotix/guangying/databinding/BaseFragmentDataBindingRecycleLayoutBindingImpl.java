/*
 * Concrete binding for the refreshable list layout. It finds five views by id plus the included
 * title layout, and adopts the title binding as a child. Invalidation, pending checks, the
 * lifecycle owner and rebinding are all forwarded to that child. The view model is only stored and
 * no expression reads it, so executeBindings clears the flags and then runs the child's pending
 * bindings.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class BaseFragmentDataBindingRecycleLayoutBindingImpl extends BaseFragmentDataBindingRecycleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: root 0, the included title binding 1, and the id-mapped views 2 to
        // 6. setIncludes routes the include tagged base_common_title_view under the root to slot
        // 1, using the given layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {R.layout.base_common_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_activity_mvvm_refresh_view, 2);
        sViewsWithIds.put(R.id.base_app_bar_layout, 3);
        sViewsWithIds.put(R.id.base_recycler_view, 4);
        sViewsWithIds.put(R.id.base_loading_view, 5);
        sViewsWithIds.put(R.id.fl_base_data_binding_bottom_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseFragmentDataBindingRecycleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseFragmentDataBindingRecycleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the included title binding, and onFieldChange handles
        // its changes.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("layout/base_fragment_data_binding_recycle_layout");
        // Registers the title binding as contained, so it is rebound as part of this binding.
        setContainedBinding(this.rlBaseCommonTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. The child is invalidated as well, because its
                // views are not covered by this binding's flags.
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
        // Pending work in the child counts as pending for this binding too.
        if (rlBaseCommonTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id of the viewModel variable
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.base.arch.DefaultRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotix.guangying.base.arch.DefaultRecycleViewModel ViewModel) {
        // Only stores the value; no flag bit, property notification or rebind request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware observation inside it follows this
        // screen.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole change in the title binding marks 0x1. The title's own views are
                        // refreshed by the title's own pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own pass, which updates no views.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
