/*
 * Binds one member row, where a MemberEntity and its nested UserEntity drive an avatar ImageView
 * and a name TextView. Setting the entity, or a change reported by either observed object, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those
 * bits and refreshes only the views whose mask matches. The entity is watched in local slot 1 and
 * its current user in slot 0, and slot 0 moves to the current user on each pass that reads the
 * entity. Avatar loading gets the previous URL and drawable next to the new ones, kept in the mOld
 * fields between passes.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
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

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.UserEntity;

public class MomentMainMemeberRecycleItemBindingImpl extends MomentMainMemeberRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // old variable values
    private String mOldHeadUrl;
    /**
     * Written at the end of each pass that rebinds the avatar, so the next loadImageUrl call
     * receives what was passed last time.
     */
    private Drawable mOldIvAvatarDrawable;
    private boolean mOldLoaded;

    /**
     * mapBindings collects three views: index 0 is the root layout, 1 the avatar image and 2 the
     * name text.
     */
    public MomentMainMemeberRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MomentMainMemeberRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of two local slots matches the two registrations: user in 0, entity in 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 is in every mask tested in executeBindings except 0x80, so the next pass
        // recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only id 20 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 20: entity
        if (20 == variableId) {
            setEntity((MemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MemberEntity Entity) {
        // Moving the slot-1 listener before storing means changes on a replaced entity no longer
        // mark this row dirty.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x43 and 0x47 masks, so the avatar and the name are
            // both rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on slot 0 holding the user and slot 1 the entity, as registered by
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityUser((UserEntity) object, fieldId);
            case 1 :
                return onChangeEntity((MemberEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUser(UserEntity EntityUser, int fieldId) {
        // Id 0 means the whole user changed and sets 0x1, which rebinds avatar and name. The four
        // listed ids set 0x4, which only the 0x47 mask contains, so they refresh only the name
        // text. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(MemberEntity Entity, int fieldId) {
        // Only a whole-object change counts; property notifications from the entity are ignored.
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityItemType = 0;
        MemberEntity Entity = mEntity;
        boolean entityItemTypeIsMember = false;
        UserEntity entityUser = null;
        String entityUserHeadUrl = null;
        CharSequence entityUserDisplayName = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                if (Entity != null) {
                    // read entity.itemType
                    entityItemType = Entity.getItemType();
                }
                // read entity.itemType == 1
                entityItemTypeIsMember = (entityItemType) == (1);
                // The branch taken is recorded in 0x100 or 0x80 so the drawable choice below knows
                // which case applies.
                if(entityItemTypeIsMember) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (Entity != null) {
                // read entity.user
                entityUser = Entity.getUser();
            }
            updateRegistration(0, entityUser);
            if ((dirtyFlags & 0x53L) != 0 && entityUser != null) {
                entityUser.getNickname();
            }
            if ((dirtyFlags & 0x4bL) != 0 && entityUser != null) {
                entityUser.getRemark();
            }
            if ((dirtyFlags & 0x43L) != 0 && entityUser != null) {
                // read entity.user.head_url
                entityUserHeadUrl = entityUser.getHead_url();
            }
            if ((dirtyFlags & 0x47L) != 0 && entityUser != null) {
                // read entity.user.displayName
                entityUserDisplayName = entityUser.getDisplayName();
            }
            if ((dirtyFlags & 0x63L) != 0 && entityUser != null) {
                entityUser.getUsername();
            }
        }

        Drawable avatarDrawable = null;
        // For non-member rows, type 2 gets the add-friend icon and every other type gets the
        // remove-friend icon. Example: a null entity leaves entityItemType 0, which sets 0x80 and
        // loads ic_album_remove_friend.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean entityItemTypeIsAdd = (entityItemType) == (2);
            if (entityItemTypeIsAdd) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read entity.itemType == 2 ? ic_album_add_friend : ic_album_remove_friend
            avatarDrawable = AppCompatResources.getDrawable(this.ivAvatar.getContext(), entityItemTypeIsAdd ? R.drawable.ic_album_add_friend : R.drawable.ic_album_remove_friend);
        }
        // Member rows (type 1) use the placeholder avatar.
        if ((dirtyFlags & 0x43L) != 0) {
            if (entityItemTypeIsMember) {
                avatarDrawable = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            }
        }
        else {
            avatarDrawable = null;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // With a null entity or user, entityUserHeadUrl stays null.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldHeadUrl, 0, null, mOldIvAvatarDrawable, 0, 0, mOldLoaded, entityUserHeadUrl, 0, null, avatarDrawable, 0, 0, true);
        }
        // Because 0x47 also holds the user-property bit 0x4, name-only changes reach this line
        // without reloading the avatar.
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, entityUserDisplayName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mOldHeadUrl = entityUserHeadUrl;
            this.mOldIvAvatarDrawable = avatarDrawable;
            this.mOldLoaded = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
