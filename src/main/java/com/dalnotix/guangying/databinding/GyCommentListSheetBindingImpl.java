/*
 * Binds the comment sheet. setMyAvatar and setViewModel store their values and raise dirty bits,
 * and onFieldChange turns edits of the view model's mCommentContent into another bit.
 * executeBindings then reads only what those bits cover. The avatar goes to ivAvatar through the
 * image adapter with a placeholder, and the comment text goes to tvContent. The listener on
 * mCommentContent is re-pointed in each pass that reads the view model, so swapping view models
 * makes the binding follow the new field.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class GyCommentListSheetBindingImpl extends GyCommentListSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id only to fill the fields, in slots 3 to 7; slots 0 to 2
        // are the root and the two bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_bottom_sheet, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.iv_send, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // values
    private String mOldMyAvatar;
    private boolean mOldBooleanTrue;
    private android.graphics.drawable.Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    public GyCommentListSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GyCommentListSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot used for mCommentContent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets 0x8, which both mask 0xd and mask 0xa include, so the first pass loads the avatar
        // and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 39 is routed to setMyAvatar and id 60 to setViewModel; any other id returns false.
        if (39 == variableId) {
            setMyAvatar((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyAvatar(@Nullable java.lang.String myAvatar) {
        this.mMyAvatar = myAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel viewModel) {
        // Unlike the myAvatar value, the view model is not observed directly; only its observable
        // field is registered, in executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the ObservableField is handled. It raises 0x1, which re-reads and re-sets
     * the comment text without touching the avatar.
     */
    private boolean onChangeViewModelMCommentContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMCommentContent, int fieldId) {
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
        // Snapshot and reset under the lock, so setters running during the pass leave their bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myAvatar = mMyAvatar;
        com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCommentContent = null;
        java.lang.String viewModelMCommentContentGet = null;

        // Example: setViewModel sets 0x4, and 0x4 & 0xd is nonzero, so the field is re-read and
        // re-registered; setMyAvatar sets 0x2, which this mask skips.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mCommentContent
                    viewModelMCommentContent = viewModel.mCommentContent;
                }

                    // Runs whether or not the field was found, passing null when the view model is
                    // null.
                    updateRegistration(0, viewModelMCommentContent);


                if (viewModelMCommentContent != null) {
                    // read viewModel.mCommentContent.get()
                    viewModelMCommentContentGet = viewModelMCommentContent.get();
                }
        }
        // Avatar work runs only for 0x2 or 0x8, so text edits, which raise 0x1, never reload the
        // image.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldMyAvatar,
                0, (android.graphics.drawable.Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0,
                0, mOldBooleanTrue, myAvatar, 0, (android.graphics.drawable.Drawable) null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(),
                R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelMCommentContentGet);
        }
        // Saved after the call so the next avatar refresh passes these as the previous url,
        // placeholder and flag.
        if ((dirtyFlags & 0xaL) != 0) {
                mOldMyAvatar = myAvatar;
                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(),
                R.drawable.ic_placeholder_avatar);
                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCommentContent
        flag 1 (0x2L): myAvatar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
