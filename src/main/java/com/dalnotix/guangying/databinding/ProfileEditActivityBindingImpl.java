/*
 * Connects the profile edit layout to its view model. The constructor casts the mapped views into
 * fields and schedules a first full pass. Setters and the EditText listener set dirty bits and
 * request a rebind. executeBindings takes and clears those bits under the lock, recomputes the
 * values and writes only the view groups whose mask matches. The included title bar has its own
 * binding, which this class invalidates, checks and executes along with its own work. The text
 * watcher is fitted only in the full pass, and typing afterwards reaches the binding only through
 * that watcher.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the profile edit screen. The view model gives the description (also the input hint) and
 * the length limit; the text decides the clear icon and the "length/limit" counter, which shows
 * only for a real limit. Dirty bits: 0x1 title bar, 0x2 viewModel, 0x4 text, 0x8 everything.
 */
public class ProfileEditActivityBindingImpl extends ProfileEditActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included title bar at 1, tvDesc, etContent, ivClear,
        // tvCount and text1 by tag (2 to 6), and ll1 by id at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title layout is included into the root at slot 0, and its binding lands at slot 1 of
        // the mapped array, where the constructor casts it to BaseCommonTitleViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {com.dalnotix.guangying.R.layout.base_common_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.ll1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Text changes re-evaluate the clear icon and the counter.
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // executeBindings reads and clears the flags under the same lock, so a bit set here is
            // either seen by the running pass or kept for the next one, never lost.
            synchronized(ProfileEditActivityBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            ProfileEditActivityBindingImpl.this.requestRebind();
        }
    };

    public ProfileEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array from the root, the include table and the id table;
        // the private constructor then picks each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included title bar, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[7]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // These views were found by their tags while mapping; once the fields hold them, the tags
        // are cleared.
        this.etContent.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so it shares this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.rlBaseCommonTitleView);
        this.text1.setTag(null);
        this.tvCount.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so construction ends with a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 falls inside every mask in
                // executeBindings, so each group of views is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty flags, so it is invalidated separately.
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
        // Work is pending if either this binding or the included title bar still has bits set.
        if (rlBaseCommonTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 60 (viewModel) is accepted; any other id returns false, so the caller
        // can tell that this layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.mine.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotix.guangying.mine.ProfileEditViewModel ViewModel) {
        // The view model is not observable; setting it again (after the edit type is known)
        // rebinds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding that variable 60 changed.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        // Only a whole-binding change (BR._all) marks the title bar dirty; other field ids return
        // false, so no rebind is scheduled.
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a change arriving during the pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.mine.ProfileEditViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelShowDescription = null;
        int viewModelMaxLength = 0;
        boolean viewModelMaxLengthLimited = false;
        android.text.Editable etContentAndroidText = null;
        boolean textUtilsIsEmptyEtContentAndroidText = false;
        int etContentAndroidTextLength = 0;
        int ivClearVisibility = 0;
        int tvCountVisibility = 0;
        java.lang.String tvCountText = null;
        java.lang.String text1Text = null;

        // 0xe is viewModel, text and everything; a change to the title bar alone (0x1) skips all
        // of this and only runs executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDescription()
                    viewModelShowDescription = viewModel.showDescription();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                }
                else {
                    // no view model yet: no limit
                    viewModelMaxLength = java.lang.Integer.MAX_VALUE;
                }


                // read viewModel.maxLength != Integer.MAX_VALUE
                viewModelMaxLengthLimited = (viewModelMaxLength) != (java.lang.Integer.MAX_VALUE);
                // read etContent.getText()
                etContentAndroidText = etContent.getText();
                // read TextUtils.isEmpty(etContent.getText())
                textUtilsIsEmptyEtContentAndroidText = android.text.TextUtils.isEmpty(etContentAndroidText);
                // A null Editable leaves the length at 0, so the counter shows "0".
                if (etContentAndroidText != null) {
                    // read etContent.getText().length()
                    etContentAndroidTextLength = etContentAndroidText.length();
                }


                // read TextUtils.isEmpty(etContent.getText()) ? View.GONE : View.VISIBLE
                ivClearVisibility = ((textUtilsIsEmptyEtContentAndroidText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.maxLength != Integer.MAX_VALUE ? View.VISIBLE : View.GONE
                tvCountVisibility = ((viewModelMaxLengthLimited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(etContent.getText().length())
                tvCountText = java.lang.String.valueOf(etContentAndroidTextLength);
                // read "/" + viewModel.maxLength
                text1Text = "/" + viewModelMaxLength;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.etContent.setHint(viewModelShowDescription);
            // With no view model the limit is Integer.MAX_VALUE; the counter pair is then hidden,
            // although text1 still gets "/2147483647".
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etContent, viewModelMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelShowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, text1Text);
            // Example: a limit of 20 and the text "abc" give tvCount "3" and text1 "/20", both
            // visible, and the clear icon visible; empty text gives "0" and hides the icon.
            this.text1.setVisibility(tvCountVisibility);
            this.tvCount.setVisibility(tvCountVisibility);
        }
        // 0x8 is set only by invalidateAll, so the watcher is attached at the first pass and again
        // on each full invalidation, not on every keystroke.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        // This mask includes the text bit, so typing refreshes the clear icon and the count, while
        // the hint, limit and description (mask 0xa) stay as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.ivClear.setVisibility(ivClearVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
        // The title bar's own bindings run after this layout's views are written.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBaseCommonTitleView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): etContent.text
        flag 3 (0x8L): null
    flag mapping end*/
}
