/*
 * Binds a friend list row to a UserEntity and the current user's id. The entity and its follow
 * object are observed in local field slots 0 and 1. Their property changes and the two setters OR
 * bits into mDirtyFlags. executeBindings clears the flags under the lock, reads only the entity
 * properties whose bits are set, and pushes them to the avatar, the name and the action button.
 * The action button is hidden when the user id equals the entity's server id, and the avatar
 * adapter gets both the previous and the new values.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.binding.GyRoundViewBindingAdapter;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GyFriendListRecycleItemBindingImpl extends GyFriendListRecycleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry; all four slots (0 root, 1 avatar, 2 name, 3 action button) are
        // mapped without ids.
        sViewsWithIds = null;
    }

    // Values passed to the image adapter on the previous rebind
    private boolean mOldBooleanTrue;
    private String mOldEntityHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the entity was replaced, 0x2 its follow changed, and 0x4 the user id changed.
     * Bits 0x8 through 0x400 mark single entity properties and 0x800 is a full rebind; -1 sets
     * them all.
     */
    private long mDirtyFlags = -1L;

    public GyFriendListRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GyFriendListRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 holds the entity and slot 1 its follow object.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (QMUIRoundButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x800 reaches every branch, because every mask tested in
                // executeBindings includes 0x800.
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
        if (20 == variableId) {
            setEntity((UserEntity) variable);
        }
        else if (41 == variableId) {
            setMyUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable UserEntity Entity) {
        // Registering the new entity in slot 0 routes its property changes to onFieldChange with
        // localFieldId 0, in place of the previous entity's.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMyUserId(@Nullable String MyUserId) {
        this.mMyUserId = MyUserId;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x805, so a new user id re-runs just the
            // action-button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityFollow((FollowEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        // Id 0 signals that all properties changed, so it is treated like replacing the entity and
        // re-runs every entity-driven binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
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
        else if (fieldId == 42) {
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
            // 0xf0 is 0x10|0x20|0x40|0x80, so this one property refreshes the button text, text
            // color, background and stroke in a single pass.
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
    private boolean onChangeEntityFollow(FollowEntity EntityFollow, int fieldId) {
        // Only the all-properties id marks 0x2; other property ids on the follow object return
        // false and trigger nothing.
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
        UserEntity entity = mEntity;
        String mMyUserId = this.mMyUserId;
        String entityServerId = null;
        String entityButtonText = null;
        CharSequence entityDisplayName = null;
        FollowEntity entityFollow = null;
        int entityButtonBG = 0;
        int entityTextColor = 0;
        int viewVISIBLEViewGONE = 0;
        String entityHead_url = null;
        boolean mMyUserIdEntityServerId = false;
        int entityButtonStrokeColor = 0;

        // When entity is null every read below is skipped, so the locals keep their defaults: null
        // text and 0 for colors.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0x805L) != 0) {

                        if (entity != null) {
                            // read entity.serverId
                            entityServerId = entity.getServerId();
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {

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
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (entity != null) {
                            // read entity.username
                            entity.getUsername();
                        }
                }
                if ((dirtyFlags & 0x8c1L) != 0) {

                        if (entity != null) {
                            // read entity.buttonBG
                            entityButtonBG = entity.getButtonBG();
                            // read entity.buttonStrokeColor
                            entityButtonStrokeColor = entity.getButtonStrokeColor();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                        if (entity != null) {
                            // read entity.textColor
                            entityTextColor = entity.getTextColor();
                        }
                }
                if ((dirtyFlags & 0x801L) != 0) {

                        if (entity != null) {
                            // read entity.head_url
                            entityHead_url = entity.getHead_url();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (entity != null) {
                            // read entity.nickname
                            entity.getNickname();
                        }
                }
                if ((dirtyFlags & 0x901L) != 0) {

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
                        // Runs even when entity or follow is null, so slot 1 always tracks the
                        // current entity's follow object. A null value leaves nothing registered
                        // there.
                        updateRegistration(1, entityFollow);
                }
        }
        if ((dirtyFlags & 0x805L) != 0) {

                // read TextUtils.equals(mMyUserId, entity.serverId)
                mMyUserIdEntityServerId = TextUtils.equals(mMyUserId, entityServerId);
            if((dirtyFlags & 0x805L) != 0) {
                if(mMyUserIdEntityServerId) {
                        // Bits 0x1000 and 0x2000 only record the branch taken; nothing below reads
                        // them.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read TextUtils.equals(mMyUserId, entity.serverId) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((mMyUserIdEntityServerId) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // The first group of arguments repeats what was passed last time, from the mOld
            // fields. The second group carries the new url and the ic_placeholder_avatar drawable
            // in the same positions.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, this.mOldEntityHeadUrl, 0, (Drawable) null,
                    this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, this.mOldBooleanTrue, entityHead_url, 0,
                    (Drawable) null,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0,
                    true);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, entityButtonText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.tvAction.setTextColor(entityTextColor);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.tvAction.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {
            // dp2px converts using the device density, for example 6 px and 3 px at density 3.
            // Both colors stay 0 when entity is null.
            GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, SizeUtils.dp2px(2f), SizeUtils.dp2px(1f), entityButtonStrokeColor, 0f, 0f, entityButtonBG);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, entityDisplayName);
        }
        // Saved after the adapter call, so the next pass hands this pass's url and placeholder
        // over as the old values.
        if ((dirtyFlags & 0x801L) != 0) {
            this.mOldEntityHeadUrl = entityHead_url;
            this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldBooleanTrue = true;
        }
    }
}
