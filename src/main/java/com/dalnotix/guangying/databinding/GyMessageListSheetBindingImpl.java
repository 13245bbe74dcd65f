/*
 * Concrete binding for the message list sheet: it copies viewModel.mMessageContent into etContent
 * and hides etContent while the checked list is empty. Two observables are watched, the content
 * field in local slot 0 and the checked list in slot 1. Their callbacks, like the setters, only
 * set dirty bits and request a rebind. The bits are 0x1 for a content change, 0x2 for a list set
 * or changed, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings takes the
 * bits under the lock and runs only the sections whose masks they hit.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class GyMessageListSheetBindingImpl extends GyMessageListSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id, in slots 2 to 6. Slot 0 is the root and slot 1 is etContent,
        // which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.rv_bottom_sheet, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GyMessageListSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GyMessageListSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one for each observed slot.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dalnotix.guangying.view.GyFriendSearchView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full invalidation refreshes
                // the text and the visibility.
                mDirtyFlags = 0x8L;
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
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel) variable);
        }
        else if (8 == variableId) {
            // A raw cast, so the element type of the list is not checked.
            setCheckedList((androidx.databinding.ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setCheckedList(@Nullable androidx.databinding.ObservableList CheckedList) {
        // Registering before storing moves the observer from the old list to the new one; passing
        // null just stops observing.
        updateRegistration(1, CheckedList);
        this.mCheckedList = CheckedList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMessageContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckedList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMessageContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedList(androidx.databinding.ObservableList CheckedList, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the same bit as setCheckedList, so the
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int checkedListEmptyViewGONEViewVISIBLE = 0;
        com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList checkedList = mCheckedList;
        androidx.databinding.ObservableField<java.lang.String> viewModelMMessageContent = null;
        boolean checkedListEmpty = false;

        // 0xd combines 0x1, 0x4 and 0x8: a content change, a new view model or a full invalidation
        // rereads the field and re-registers slot 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMessageContent
                    viewModelMMessageContent = viewModel.mMessageContent;
                }
                // Runs with null too, which drops the observation of a previous model's field.
                updateRegistration(0, viewModelMMessageContent);


                if (viewModelMMessageContent != null) {
                    // read viewModel.mMessageContent.get()
                    viewModelMMessageContentGet = viewModelMMessageContent.get();
                }
        }
        // 0xa combines 0x2 and 0x8, so only a list change or a full invalidation recomputes the
        // visibility.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null list leaves checkedListEmpty false, so the text stays visible.
                if (checkedList != null) {
                    // read checkedList.isEmpty()
                    checkedListEmpty = checkedList.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(checkedListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read checkedList.isEmpty() ? View.GONE : View.VISIBLE
                checkedListEmptyViewGONEViewVISIBLE = ((checkedListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelMMessageContentGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: an empty list gives View.GONE, while a list with one item, or a null list,
            // gives View.VISIBLE.
            this.etContent.setVisibility(checkedListEmptyViewGONEViewVISIBLE);
        }
    }
}
