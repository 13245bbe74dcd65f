/*
 * Drives the media_activity views: the constructor maps six slots, and a title is pushed into the
 * TextView in slot 1. That TextView is given a top margin of the status bar height on the first
 * pass. setTitle sets bit 0x1 and requests a rebind. executeBindings takes the bits under the
 * lock, applies the margin only on bit 0x4 and sets the text on 0x1 or 0x4.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaActivityBindingImpl extends MediaActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 2 to 5 are found by id and only passed to the
        // superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_activity_mvvm_refresh_view, 2);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_app_bar_layout, 3);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.base_recycler_view, 4);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.fl_base_data_binding_bottom_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MediaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, nothing is registered, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("layout/base_activity_data_binding_recycle_layout");
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the first-pass bit only; the 0x5 mask in executeBindings includes it, so a
                // full pass also applies the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 routes to setTitle and 60 to setViewModel; any other id returns false.
        if (54 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.base.arch.DefaultRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnotix.guangying.base.arch.DefaultRecycleViewModel ViewModel) {
        // The value is only stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read once, after the lock is released; a null title is passed through to
        // setText as is.
        java.lang.CharSequence title = mTitle;

        // For example, after invalidateAll dirtyFlags is 0x4, so both the margin and the title
        // run. A later setTitle gives 0x1, which passes the 0x5 mask but not 0x4, so only the text
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalnotix.guangying.binding.GyViewGroupBindingAdapter.setViewMarginTop(this.mboundView1, com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
