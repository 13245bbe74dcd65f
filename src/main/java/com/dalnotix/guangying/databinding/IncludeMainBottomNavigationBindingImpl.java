/*
 * Concrete binding for the bottom navigation. The root radio group takes slot 0, and eight child
 * views are found by id into slots 1 to 8 and passed to the parent constructor. With no variables
 * or observed fields, the only dirty bit is the initial full-rebind flag, which executeBindings
 * clears without touching any view.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class IncludeMainBottomNavigationBindingImpl extends IncludeMainBottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; the root is not listed because it always takes
        // slot 0.
        sViewsWithIds.put(R.id.tv_home, 1);
        sViewsWithIds.put(R.id.tv_share, 2);
        sViewsWithIds.put(R.id.iv_post, 3);
        sViewsWithIds.put(R.id.cl_message, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.space3, 6);
        sViewsWithIds.put(R.id.tv_message_red, 7);
        sViewsWithIds.put(R.id.tv_mine, 8);
    }

    public IncludeMainBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus the eight ids above; a new id entry needs this count raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeMainBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: clMessage comes first from slot 4, and
        // rgNav third from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.dalnotix.guangying.view.GyMainRadioGroup) bindings[0]
            , (android.widget.Space) bindings[6]
            , (com.dalnotix.guangying.view.GyMainRadioButton) bindings[1]
            , (com.dalnotix.guangying.view.GyMainRadioButton) bindings[5]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[7]
            , (com.dalnotix.guangying.view.GyMainRadioButton) bindings[8]
            , (com.dalnotix.guangying.view.GyMainRadioButton) bindings[2]
            );
        // rgNav is the root here, so clearing its tag comes before setRootTag records this binding
        // on it.
        this.rgNav.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
