/*
 * Keeps the search title's clear icon in step with the text field, showing it while the field
 * holds text and hiding it (GONE) while the field is empty. The constructor maps a five-slot
 * array: slot 0 is the root, slot 1 the clear icon, and slots 2 to 4 come by id. The first binding
 * pass is flagged by bit 0x2 and installs a text watcher that calls the inverse binding listener
 * on each edit. That listener raises bit 0x1 and requests a rebind, and executeBindings then reads
 * the current text and sets the icon's visibility. For example, after one typed character the
 * flags are 0x1, so the visibility step runs and yields VISIBLE while the watcher step, gated on
 * 0x2, is skipped.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseCommonTitleSearcherViewBindingImpl extends BaseCommonTitleSearcherViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The clear icon in slot 1 has no id entry here; it is located through its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(com.dalnotix.guangying.R.id.ll1, 2);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.edt_base_title_content, 3);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.tv_cancel, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // marks the text as changed so the clear button visibility is rebound
    private androidx.databinding.InverseBindingListener edtBaseTitleContentTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(BaseCommonTitleSearcherViewBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public BaseCommonTitleSearcherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseCommonTitleSearcherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnotix.guangying.view.GySearchEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The mapping tags are no longer needed once the views are captured, so they are reset to
        // null.
        this.ivClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because it satisfies both the 0x3 visibility
                // check and the 0x2 watcher check.
                mDirtyFlags = 0x2L;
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
        // There are no included or observed children, so the flags alone decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets an edit made during this pass set the flag
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivClearVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // hide the clear button while the search text is empty
                boolean edtBaseTitleContentIsEmpty = android.text.TextUtils.isEmpty(this.edtBaseTitleContent.getText());
            if((dirtyFlags & 0x3L) != 0) {
                if(edtBaseTitleContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // TextUtils.isEmpty covers both null and zero-length text, so a cleared field
                // hides the icon.
                ivClearVisibility = ((edtBaseTitleContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full passes; the installed watcher keeps firing on later edits, so
            // text-change passes skip this step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBaseTitleContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBaseTitleContentTextChangedListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClear.setVisibility(ivClearVisibility);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
