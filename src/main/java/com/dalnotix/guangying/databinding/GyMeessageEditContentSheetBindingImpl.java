/*
 * Binds etContent and the view model's mMessageContent field in both directions. When the model or
 * the field changes, executeBindings reads the field and writes it into etContent. When the user
 * types, the text watcher installed on a full pass calls etContentandroidTextAttrChanged, which
 * sets the field from the edit text. Dirty bits record what changed: 0x1 for the field's value,
 * 0x2 for a new view model and 0x4 for a full invalidation. The field is watched in local slot 0
 * and is re-registered on each pass, so swapping view models moves the observation to the new
 * model's field.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class GyMeessageEditContentSheetBindingImpl extends GyMeessageEditContentSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_send is found by id. etContent sits in slot 1 without an id entry, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_send, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMessageContent.get()
            //         is viewModel.mMessageContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel viewModel = mViewModel;
            // viewModel.mMessageContent != null
            boolean viewModelMMessageContentJavaLangObjectNull = false;
            // viewModel.mMessageContent
            androidx.databinding.ObservableField<java.lang.String> viewModelMMessageContent = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMMessageContent = viewModel.mMessageContent;

                viewModelMMessageContentJavaLangObjectNull = (viewModelMMessageContent) != (null);
                if (viewModelMMessageContentJavaLangObjectNull) {



                    // This binding observes the field through slot 0, so setting it can set bit
                    // 0x1 and schedule another pass that writes the same text back into etContent.
                    viewModelMMessageContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GyMeessageEditContentSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GyMeessageEditContentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one observable, mMessageContent, is tracked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass both fills the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, so the watcher is attached
                // on a full invalidation and not on each text change.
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
        // Any other id returns false and changes nothing.
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is enough to reread the field, because the 0x7 mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; callbacks for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMessageContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMessageContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMMessageContent, int fieldId) {
        // Only fieldId 0 marks the content dirty; other ids return false and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMessageContentGet = null;
        com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMMessageContent = null;

        // Example: flags of 0x2 after setViewModel hit the 0x7 mask, so the field is reread,
        // re-registered and copied into etContent, while the 0x4 watcher branch below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMessageContent
                    viewModelMMessageContent = viewModel.mMessageContent;
                }
                // Called even when the field is null, which drops any observation of the previous
                // model's field.
                updateRegistration(0, viewModelMMessageContent);


                if (viewModelMMessageContent != null) {
                    // read viewModel.mMessageContent.get()
                    viewModelMMessageContentGet = viewModelMMessageContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field leaves null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelMMessageContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
}
