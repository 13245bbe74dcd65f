/*
 * Binds one user search result row from a UserEntity and the current user's id. Each source of
 * change sets its own bits in mDirtyFlags: setEntity sets 0x1, setMyUserId 0x4, a follow object
 * change 0x2, and single entity properties set the bits of the views that show them.
 * executeBindings then tests a mask per view group, with 0x800 (full refresh) and 0x1 (new entity)
 * in every mask. The avatar loader gets both the last URL and placeholder and the new ones, so the
 * old values are stored after each avatar pass.
 */
package com.dalnotix.guangying.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;

public class ShareSearchUserRecycleItemBindingImpl extends ShareSearchUserRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all five views are reached through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    @Nullable
    private java.lang.String mOldEntityHeadUrl;
    @Nullable
    private android.graphics.drawable.Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
    /**
     * These three fields hold the arguments from the last avatar bind and are passed back as the
     * old values on the next one.
     */
    private boolean mOldBooleanTrue;

    public ShareSearchUserRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root 0, avatar 1, name 2, account 3 and action button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareSearchUserRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the entity and 1 for the follow object read from it.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[4]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit, and every mask in executeBindings includes it, so
                // this rewrites every view.
                mDirtyFlags = 0x800L;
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
        // entity
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        // myUserId
        else if (41 == variableId) {
            // Id 41 maps to myUserId; a non-String value would throw ClassCastException here.
            setMyUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * A String cannot send change notices, so unlike setEntity no updateRegistration is made here.
     */
    public void setMyUserId(@Nullable java.lang.String myUserId) {
        this.mMyUserId = myUserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityFollow((com.dalnotix.guangying.entity.FollowEntity) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the entity's bindable getters
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        // Field id 0 is the catch-all and sets 0x1, which is in every mask; the named ids below
        // set narrower bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    // 0x18 sets both 0x8 and 0x10, so this one change rewrites both the name (mask
                    // 0x809) and the account text (mask 0x811).
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    // 0x1e0 covers 0x20, 0x40, 0x80 and 0x100, which refreshes the button text,
                    // text color and background together.
                    mDirtyFlags |= 0x1e0L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityFollow(com.dalnotix.guangying.entity.FollowEntity EntityFollow, int fieldId) {
        // Only the catch-all id on the follow object is handled; it sets 0x2, which falls in the
        // 0x803 mask.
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
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        java.lang.String myUserId = mMyUserId;
        java.lang.String entityServerId = null;
        java.lang.String entityButtonText = null;
        java.lang.CharSequence entityDisplayName = null;
        java.lang.String accountText = null;
        int entityButtonBG = 0;
        int entityButtonStrokeColor = 0;
        int entityTextColor = 0;
        java.lang.String entityHeadUrl = null;
        com.dalnotix.guangying.entity.FollowEntity entityFollow = null;
        int tvActionVisibility = 0;

        // 0xfff covers every bit a change can set, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x805L) != 0) {
                    if (entity != null) {
                        // read entity.serverId
                        entityServerId = entity.getServerId();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (entity != null) {
                        // read entity.buttonText
                        entityButtonText = entity.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (entity != null) {
                        // read entity.displayName
                        entityDisplayName = entity.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    // When entity is null the Java string join appends the text null after the
                    // fixed prefix instead of leaving the account empty.
                    accountText = "\u5149\u5f71\u53f7\uff1a" + ((entity != null) ? entity.getUsername() : null);
            }
            if ((dirtyFlags & 0x981L) != 0) {
                    if (entity != null) {
                        entityButtonBG = entity.getButtonBG();
                        entityButtonStrokeColor = entity.getButtonStrokeColor();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (entity != null) {
                        // read entity.textColor
                        entityTextColor = entity.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                    if (entity != null) {
                        // read entity.head_url
                        entityHeadUrl = entity.getHead_url();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (entity != null) {
                        // read entity.nickname
                        entity.getNickname();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (entity != null) {
                        // read entity.remark
                        entity.getRemark();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                    if (entity != null) {
                        // read entity.follow
                        entityFollow = entity.getFollow();
                    }
                    // Moves slot 1 to the current follow object; a null entity or null follow
                    // passes null and drops the old listener.
                    updateRegistration(1, entityFollow);
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // the action button is hidden on the current user's own entry
            boolean isMyself = TextUtils.equals(myUserId, entityServerId);
            dirtyFlags |= isMyself ? 0x2000L : 0x1000L;
            tvActionVisibility = isMyself ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Arguments come as two groups, the stored old values and then the new URL and
            // placeholder, so the adapter can compare them before loading.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityHeadUrl, 0, (android.graphics.drawable.Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, entityHeadUrl, 0, (android.graphics.drawable.Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, accountText);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, entityButtonText);
        }
        if (((dirtyFlags & 0x981L) != 0)) {

            // The two sizes are 2 dp and 1 dp converted to pixels; with a null entity the stroke
            // color and background are both 0.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, SizeUtils.dp2px(2.0F), SizeUtils.dp2px(1.0F), entityButtonStrokeColor, 0.0F, 0.0F, entityButtonBG);
        }
        if (((dirtyFlags & 0x841L) != 0)) {

            this.tvAction.setTextColor(entityTextColor);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.tvAction.setVisibility(tvActionVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityDisplayName);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // Saving these now makes them the old values for the next avatar bind.
            this.mOldEntityHeadUrl = entityHeadUrl;
            this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
