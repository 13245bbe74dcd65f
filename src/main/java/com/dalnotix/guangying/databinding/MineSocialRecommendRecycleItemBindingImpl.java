/*
 * Fills one recommended-user row from a RecommendedUserEntity: the avatar image, the name, the
 * action button's text, colours and rounded background, the tips text, and an avatar group that is
 * hidden when there are no related users. Changes arrive three ways: through setEntity, through
 * property notices from the entity's observable user, and through notices from that user's follow
 * object. Each one ORs bits into mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock, reads only the values whose masks match, pushes them to the views, and
 * re-registers the user and follow objects so that later notices reach onFieldChange.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class MineSocialRecommendRecycleItemBindingImpl extends MineSocialRecommendRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and ll1 is the only view located by id; it goes into slot
        // 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // previous values passed to the avatar image adapter
    private boolean mOldBooleanTrue;
    private java.lang.String mOldEntityUserHeadUrl;
    /**
     * Together these hold the arguments last sent to loadImageUrl, so each call can pass the
     * previous and the current values side by side.
     */
    private android.graphics.drawable.Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    public MineSocialRecommendRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five tagged views at 1 to 5, and ll1 at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineSocialRecommendRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 watches the entity's user and slot 1 watches that user's
        // follow object, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalnotix.guangying.view.discussavater.DiscussionAvatarView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            );
        // The tags served only to locate these views in mapBindings, so they are cleared here.
        this.dav.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is in every mask that executeBindings tests, so this one bit forces
                // every view to be refreshed.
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
        // Only id 20, the same id that setEntity announces, is accepted; any other id returns
        // false, which tells the caller this layout has no such variable.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.RecommendedUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.RecommendedUserEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 is also in every mask, so a new entity re-reads the user and refreshes all
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that a dirty bit was set and a rebind is needed; unknown slots
        // and unknown properties return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityUser((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityUserFollow((com.dalnotix.guangying.entity.FollowEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUser(com.dalnotix.guangying.entity.UserEntity EntityUser, int fieldId) {
        // Property id 0 means the whole user changed and sets 0x1. That bit is in every mask that
        // reads the user, so all user-driven views refresh, while the tips and the avatar group do
        // not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // These four ids all set 0x8, which only the name mask 0x80d tests, so any of them
            // refreshes just the display name.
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
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // This one property sets all four bits from 0x10 to 0x80, so its change refreshes the
            // action button's text, text colour and rounded background together.
            synchronized(this) {
                    mDirtyFlags |= 0xf0L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the follow object sets 0x2, and only mask 0x807 tests that bit; that branch
     * re-reads the follow object and re-registers it.
     */
    private boolean onChangeEntityUserFollow(com.dalnotix.guangying.entity.FollowEntity EntityUserFollow, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence entityUserDisplayName = null;
        java.lang.String entityTips = null;
        java.lang.String entityUserButtonText = null;
        com.dalnotix.guangying.entity.UserEntity entityUser = null;
        boolean entityRelevantUserEmpty = false;
        boolean entityRelevantUserJavaUtilListIsEmpty = false;
        int entityUserButtonStrokeColor = 0;
        int entityRelevantUserJavaUtilListIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String entityUserHead_url = null;
        com.dalnotix.guangying.entity.FollowEntity entityUserFollow = null;
        int entityUserTextColor = 0;
        java.util.List<com.dalnotix.guangying.entity.UserEntity> entityRelevantUser = null;
        int entityUserButtonBG = 0;
        com.dalnotix.guangying.entity.RecommendedUserEntity entity = mEntity;

        // Any of the low twelve bits means some source changed. The user is read and re-registered
        // in slot 0 first because every later read depends on it.
        if ((dirtyFlags & 0xfffL) != 0) {

                    if (entity != null) {
                        // read entity.user
                        entityUser = entity.getUser();
                    }
                    // Re-registering on each pass moves the slot-0 listener to whichever user the
                    // entity now holds.
                    updateRegistration(0, entityUser);

                // Each of the following guards combines 0x4 and 0x1 for a new entity or user,
                // 0x800 for a full refresh, and the bit of the value it reads.
                if ((dirtyFlags & 0x8c5L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.buttonBG
                            entityUserButtonBG = entityUser.getButtonBG();
                            // read entity.user.buttonStrokeColor
                            entityUserButtonStrokeColor = entityUser.getButtonStrokeColor();
                        }
                }
                if ((dirtyFlags & 0x905L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.remark
                            entityUser.getRemark();
                        }
                }
                if ((dirtyFlags & 0xc05L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.username
                            entityUser.getUsername();
                        }
                }
                if ((dirtyFlags & 0x807L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.follow
                            entityUserFollow = entityUser.getFollow();
                        }
                        // The follow object is re-registered only inside this guard, so slot 1
                        // keeps its old listener on passes where these bits are clear.
                        updateRegistration(1, entityUserFollow);
                }
                if ((dirtyFlags & 0xa05L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.nickname
                            entityUser.getNickname();
                        }
                }
                if ((dirtyFlags & 0x815L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.buttonText
                            entityUserButtonText = entityUser.getButtonText();
                        }
                }
                if ((dirtyFlags & 0x805L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.head_url
                            entityUserHead_url = entityUser.getHead_url();
                        }
                }
                if ((dirtyFlags & 0x825L) != 0) {

                        if (entityUser != null) {
                            // read entity.user.textColor
                            entityUserTextColor = entityUser.getTextColor();
                        }
                }
                if ((dirtyFlags & 0x80dL) != 0) {

                        if (entityUser != null) {
                            // read entity.user.displayName
                            entityUserDisplayName = entityUser.getDisplayName();
                        }
                }
                // The relevant users and the tips depend on the entity alone, so 0x1 is absent
                // from this mask and changes to the user skip it.
                if ((dirtyFlags & 0x804L) != 0) {

                        if (entity != null) {
                            // read entity.relevant_user
                            entityRelevantUser = entity.getRelevant_user();
                            // read entity.tips
                            entityTips = entity.getTips();
                        }
                        // read entity.relevant_user == null
                        entityRelevantUserJavaUtilListIsEmpty = (entityRelevantUser) == null;
                    // The local bits 0x8000 and 0x4000 record which branch of the null test was
                    // taken; only 0x4000, set for a non-null list, leads to the isEmpty call.
                    if((dirtyFlags & 0x804L) != 0) {
                        if(entityRelevantUserJavaUtilListIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x4000L) != 0) {

                if (entityRelevantUser != null) {
                    // read entity.relevant_user.isEmpty()
                    entityRelevantUserEmpty = entityRelevantUser.isEmpty();
                }
        }

        // A null list counts as empty. For example, a null or zero-length list yields GONE for the
        // avatar group, and a list of two users yields VISIBLE.
        if ((dirtyFlags & 0x804L) != 0) {
            if(entityRelevantUserJavaUtilListIsEmpty) {
                entityRelevantUserEmpty = true;
            }
            if((dirtyFlags & 0x804L) != 0) {
                if(entityRelevantUserEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read entity.relevant_user == null || entity.relevant_user.isEmpty() ? View.GONE : View.VISIBLE
                entityRelevantUserJavaUtilListIsEmptyViewVISIBLEViewGONE = ((entityRelevantUserEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.dav.setVisibility(entityRelevantUserJavaUtilListIsEmptyViewVISIBLEViewGONE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityTips);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Passes the previous URL, placeholder and flag first and the current ones second,
            // each padded with the same zero and null arguments; the current placeholder is the
            // avatar placeholder drawable.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, this.mOldEntityUserHeadUrl, 0, null, this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, this.mOldBooleanTrue, entityUserHead_url, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x815L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, entityUserButtonText);
        }
        if ((dirtyFlags & 0x825L) != 0) {

            this.tvAction.setTextColor(entityUserTextColor);
        }
        if ((dirtyFlags & 0x8c5L) != 0) {

            // The two sizes are given in dp and converted to pixels for the current screen before
            // the call; the stroke colour and the background come from the user.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, com.blankj.utilcode.util.SizeUtils.dp2px(2f), com.blankj.utilcode.util.SizeUtils.dp2px(1f), entityUserButtonStrokeColor, 0f, 0f, entityUserButtonBG);
        }
        if ((dirtyFlags & 0x80dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityUserDisplayName);
        }
        // Saving these after the views are set makes them the old values for the next call; before
        // the first call they are null, null and false.
        if ((dirtyFlags & 0x805L) != 0) {
            this.mOldEntityUserHeadUrl = entityUserHead_url;
            this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
