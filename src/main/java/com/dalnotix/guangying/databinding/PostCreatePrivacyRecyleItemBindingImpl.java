/*
 * Concrete binding for a privacy option row. Each of the two setters ORs in its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and
 * recomputes only the views whose mask matches; the everything bit is in both masks. The check
 * mark is hidden with INVISIBLE, so it keeps its space and the title does not shift when the
 * selection moves between rows.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

/**
 * Binds one privacy option: the label is entry index of string_array_post_create_privacy_value,
 * and the check mark shows while checked. Dirty bits: 0x1 checked, 0x2 index, 0x4 everything.
 */
public class PostCreatePrivacyRecyleItemBindingImpl extends PostCreatePrivacyRecyleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are located by binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostCreatePrivacyRecyleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvTitle at 1 and ivCheck at 2, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds the root, tvTitle and ivCheck in that order, which is why ivCheck
     * comes from slot 2 and tvTitle from slot 1.
     */
    private PostCreatePrivacyRecyleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are cleared after lookup, which leaves the views' tags free for other
        // code.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The everything bit makes the first pass set both the title and the check mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending per-variable bits, since 0x4 alone matches both
                // masks used in executeBindings.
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
        // checked
        if (7 == variableId) {
            // Unboxes the value, so a null variable throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setChecked((boolean) variable);
        }
        // index
        else if (24 == variableId) {
            // Unboxes the value, so a null variable throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
        // The flags are read and zeroed together under the lock. A setter that runs during this
        // pass therefore keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        int index = mIndex;
        java.lang.String[] tvTitleAndroidArrayStringArrayPostCreatePrivacyValue = null;
        java.lang.String tvTitleAndroidArrayStringArrayPostCreatePrivacyValueIndex = null;
        int checkedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 means checked or everything. For example, setIndex alone leaves the flags at
        // 0x2, and 0x2 & 0x5 is 0, so the check mark is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {


                // read checked ? View.VISIBLE : View.INVISIBLE
                checkedViewVISIBLEViewINVISIBLE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 means index or everything, and the array is reread from the title's resources
        // on each such pass. getFromArray returns null for an index below 0 or past the end, such
        // as index 3 when the array holds three entries.
        if ((dirtyFlags & 0x6L) != 0) {



                // read @array/string_array_post_create_privacy_value
                tvTitleAndroidArrayStringArrayPostCreatePrivacyValue = tvTitle.getResources().getStringArray(R.array.string_array_post_create_privacy_value);


                // read @array/string_array_post_create_privacy_value[index]
                tvTitleAndroidArrayStringArrayPostCreatePrivacyValueIndex = getFromArray(tvTitleAndroidArrayStringArrayPostCreatePrivacyValue, index);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.ivCheck.setVisibility(checkedViewVISIBLEViewINVISIBLE);
        }
        // A null title from an out-of-range index leaves the text empty.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidArrayStringArrayPostCreatePrivacyValueIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
