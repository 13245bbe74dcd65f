/*
 * Keeps the views of a user list row (avatar, name, action button and remove button) in step with
 * a UserEntity, the viewer's own id and a follower flag. Setters and observed-property callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads just the entity values whose bits are set, and pushes them into the
 * views. The entity and its follow object are watched through observation slots 0 and 1. The
 * avatar loader is handed both the previous and the new image values, which are kept in the mOld
 * fields.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class MineSocialUserRecycleItemBindingImpl extends MineSocialUserRecycleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the views only by their binding tags, with no
        // included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // old vars
    private java.lang.String mOldEntityHeadUrl;
    /**
     * These hold the avatar arguments last passed to loadImageUrl and are handed back as its "old"
     * arguments on the next call; mOldLoadedFlag stays false until the first avatar bind.
     */
    private android.graphics.drawable.Drawable mOldIvAvatarPlaceholder;
    private boolean mOldLoadedFlag;
    /**
     * Bit layout: 0x1 entity, 0x2 entity.follow, 0x4 myUserId, 0x8 isFollower, 0x10 to 0x200
     * single entity properties, 0x2000 full invalidation. Access is guarded by synchronized(this),
     * and the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MineSocialUserRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array: index 0 is the root, 1 the
        // avatar, 2 the name, 3 the action button and 4 the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineSocialUserRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the entity and slot 1 for its
        // follow object.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[3]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        this.tvRemove.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask tested in executeBindings, so the next pass rewrites
                // every view. That includes the fixed tvRemove background, which has no other
                // trigger.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are bindable variable ids. A value of the wrong type throws ClassCastException
        // on the cast, and an unknown id returns false so the caller knows it was not consumed.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else if (41 == variableId) {
            setMyUserId((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsFollower((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        // Moves observation slot 0 to the new entity, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 appears in every entity mask, so the whole row re-reads the entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setMyUserId(@Nullable String MyUserId) {
        this.mMyUserId = MyUserId;
        synchronized(this) {
            // 0x4 only matters to the 0x2005 and 0x220d masks, which cover the tvAction and
            // tvRemove visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsFollower(@Nullable Boolean IsFollower) {
        this.mIsFollower = IsFollower;
        synchronized(this) {
            // 0x8 only matters to the 0x220d mask, which covers the tvRemove visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change is relevant and a rebind is needed;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityFollow((com.dalnotix.guangying.entity.FollowEntity) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole entity as changed. Ids 49, 58, 42 and 19 all set 0x10, which
     * refreshes the name. Id 22 sets 0x3e0, which covers button text, text colour, background,
     * stroke and server id together. Each remaining id sets the one bit whose mask reads its
     * getter. Any other id returns false and causes no rebind.
     */
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x3e0L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityFollow(com.dalnotix.guangying.entity.FollowEntity EntityFollow, int fieldId) {
        // Only an all-properties change of the follow object counts; 0x2 is in the 0x2003 mask, so
        // the next pass re-reads entity.follow and re-registers slot 1.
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
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and views receive those values when the entity is
        // null.
        java.lang.String entityServerId = null;
        java.lang.String entityButtonText = null;
        java.lang.String entityHeadUrl = null;
        java.lang.CharSequence entityDisplayName = null;
        boolean defaultSelf = false;
        java.lang.String myUserId = mMyUserId;
        int entityTextColor = 0;
        boolean isFollower = false;
        boolean selfIsFollower = false;
        boolean entityUserRelationFollower = false;
        boolean self = false;
        int entityButtonStrokeColor = 0;
        com.dalnotix.guangying.entity.FollowEntity entityFollow = null;
        int entityButtonBG = 0;
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        java.lang.Boolean isFollowerJavaLangBooleanNull = mIsFollower;
        int tvRemoveVISIBLETvRemoveGONE = 0;
        int tvActionInvisibleTvActionVisible = 0;

        // 0x3fff covers every stored bit from 0x1 up to 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block calls its getter only when one of its bits is set; 0x2000 is in every
            // mask, so a full invalidation reads them all.
            if ((dirtyFlags & 0x220dL) != 0) {
                if (entity != null) {
                    // read entity.serverId
                    entityServerId = entity.getServerId();
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (entity != null) {
                    // read entity.buttonText
                    entityButtonText = entity.getButtonText();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                if (entity != null) {
                    // read entity.displayName
                    entityDisplayName = entity.getDisplayName();
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                if (entity != null) {
                    // read entity.username
                    entity.getUsername();
                }
            }
            if ((dirtyFlags & 0x2181L) != 0) {
                if (entity != null) {
                    // read entity.buttonBG
                    entityButtonBG = entity.getButtonBG();
                    // read entity.buttonStrokeColor
                    entityButtonStrokeColor = entity.getButtonStrokeColor();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (entity != null) {
                    // read entity.textColor
                    entityTextColor = entity.getTextColor();
                }
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                if (entity != null) {
                    // read entity.head_url
                    entityHeadUrl = entity.getHead_url();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                if (entity != null) {
                    // read entity.nickname
                    entity.getNickname();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                if (entity != null) {
                    // read entity.remark
                    entity.getRemark();
                }
            }


            if ((dirtyFlags & 0x2003L) != 0) {
                if (entity != null) {
                    // read entity.follow
                    entityFollow = entity.getFollow();
                }
                // Runs even when entityFollow is null, so slot 1 always tracks the current
                // entity's follow object.
                updateRegistration(1, entityFollow);
            }
        }
        // TextUtils.equals is true when both values are null. With myUserId null and the entity or
        // its serverId null, the row counts as the viewer's own and tvAction is hidden.
        if ((dirtyFlags & 0x220dL) != 0) {



                    // read TextUtils.equals(myUserId, entity.serverId)
                    defaultSelf = android.text.TextUtils.equals(myUserId, entityServerId);
            // Bits above 0x2000 exist only in this local copy, where they record which branch was
            // taken. Of these, only 0x200000 and 0x8000 are tested later.
            if((dirtyFlags & 0x2005L) != 0) {
                if(defaultSelf) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                    // read !defaultSelf
                    self = !defaultSelf;
            if((dirtyFlags & 0x220dL) != 0) {
                if(self) {
                        // 0x200000 gates the unboxing of isFollower, so that happens only for rows
                        // that are not the viewer's own.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }


        if ((dirtyFlags & 0x2005L) != 0) {

                    // read defaultSelf ? View.GONE : View.VISIBLE
                    tvActionInvisibleTvActionVisible = ((defaultSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                    // read safeUnbox(isFollower)
                    isFollower = androidx.databinding.ViewDataBinding.safeUnbox(isFollowerJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x220dL) != 0) {



                    // read (self) ? (isFollower) : (false)
                    selfIsFollower = ((self) ? (isFollower) : (false));
            if((dirtyFlags & 0x220dL) != 0) {
                if(selfIsFollower) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only when selfIsFollower is true. A null entity compares null with FOLLOWER and
        // yields false.
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read (entity.userRelation) == (com.dalnotix.guangying.entity.UserRelation.FOLLOWER)
                    entityUserRelationFollower = (((entity != null) ? (entity.getUserRelation()) : null) == (com.dalnotix.guangying.entity.UserRelation.FOLLOWER));
        }
        if ((dirtyFlags & 0x220dL) != 0) {


                    // read (selfIsFollower) ? (entity.userRelation == FOLLOWER) : (false)
                    boolean showRemove = ((selfIsFollower) ? (entityUserRelationFollower) : (false));
            if((dirtyFlags & 0x220dL) != 0) {
                if(showRemove) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                    // read showRemove ? View.VISIBLE : View.GONE
                    tvRemoveVISIBLETvRemoveGONE = ((showRemove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2001L) != 0) {

                // Passes the previous url, placeholder and loaded flag first, then the new url and
                // the avatar placeholder drawable; the remaining arguments are fixed.
                com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityHeadUrl, 0, null, mOldIvAvatarPlaceholder, 0, 0, mOldLoadedFlag, entityHeadUrl, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, entityButtonText);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.tvAction.setTextColor(entityTextColor);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.tvAction.setVisibility(tvActionInvisibleTvActionVisible);
        }
        if ((dirtyFlags & 0x2181L) != 0) {

            // SizeUtils.dp2px converts 2 and 1 dp into pixels for the current density, and the
            // colours come from the entity.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, com.blankj.utilcode.util.SizeUtils.dp2px(2), com.blankj.utilcode.util.SizeUtils.dp2px(1), entityButtonStrokeColor, 0, 0, entityButtonBG);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityDisplayName);
        }
        if ((dirtyFlags & 0x220dL) != 0) {

            this.tvRemove.setVisibility(tvRemoveVISIBLETvRemoveGONE);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The fixed colours from resources are applied only on a full invalidation, because
            // only invalidateAll sets 0x2000.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvRemove, com.blankj.utilcode.util.SizeUtils.dp2px(2), com.blankj.utilcode.util.SizeUtils.dp2px(1), getColorFromResource(this.tvRemove, R.color.color_4d979797), 0, 0, getColorFromResource(this.tvRemove, R.color.color_ffffff));
        }
        // Saves this call's avatar arguments so the next loadImageUrl call receives them as its
        // old values.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mOldEntityHeadUrl = entityHeadUrl;

            android.graphics.drawable.Drawable OldIvAvatarPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldIvAvatarPlaceholder = OldIvAvatarPlaceholder;
            this.mOldLoadedFlag = true;
        }
    }
}
