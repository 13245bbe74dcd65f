/*
 * Binds the title bar layout, which has no variables and no expressions, so its work ends at
 * mapping views. The constructor maps seven slots, with the RelativeLayout root at slot 0 and the
 * six views found by id at slots 1 to 6. It passes them to the superclass in parameter order,
 * clears the root's tag and schedules a pass. The dirty mask uses one bit, 0x1, which
 * invalidateAll sets and executeBindings clears, and hasPendingBindings reports it to a parent
 * binding.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseCommonTitleViewBindingImpl extends BaseCommonTitleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor.
        sViewsWithIds.put(com.dalnotix.guangying.R.id.rl_base_common_title_top_view, 1);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.tv_base_title_content, 2);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.rl_common_custom_title, 3);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.bt_base_close_textView, 4);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.rl_common_custom_right, 5);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.view_common_custom_bottom_line, 6);
    }

    public BaseCommonTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseCommonTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange never receives a
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The root here is the rlBaseCommonTitleView field itself, taken from slot 0.
        this.rlBaseCommonTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no variables declared, every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, since there are no view values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
