/*
 * Binds one comment row. setEntity stores a comment, registers it for property changes and raises
 * dirty bits, and onFieldChange turns changes on the comment or its nested user into further bits.
 * executeBindings then reads only the values those bits cover and writes the avatar, name,
 * content, date and location. The nested user is re-registered on every pass that reads it, so
 * replacing the comment's user moves the listener to the new object. Previous avatar inputs are
 * kept between passes so the image adapter receives old and new values together.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class GyCommentListRecycleItemBindingImpl extends GyCommentListRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // values
    private boolean mOldBooleanTrue;
    /**
     * These fields hold the avatar url, placeholder and flag from the last pass; loadImageUrl
     * receives them as its old arguments the next time.
     */
    private String mOldEntityUserHeadUrl;
    private android.graphics.drawable.Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    public GyCommentListRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GyCommentListRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x100, which every view-writing mask in executeBindings includes, so the first
        // pass reads and writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Id 20 is the only variable this row accepts; any other id returns false so the caller
        // can tell it was not applied.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.CommentEntity Entity) {
        // Registration slot 1 listens to the comment itself. Replacing the comment moves that
        // listener, and the comment's changes arrive in onFieldChange as local field 1.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 falls in every view-writing mask, so setting a new comment refreshes the
            // whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested user registered during executeBindings, and slot 1 is the comment
        // registered in setEntity.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityUser((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeEntity((com.dalnotix.guangying.entity.CommentEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUser(com.dalnotix.guangying.entity.UserEntity EntityUser, int fieldId) {
        // Field id 0 means the whole user changed and raises 0x1, which refreshes both the avatar
        // and the name. The listed property ids raise 0x4, which refreshes only the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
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
        else if (fieldId == 42) {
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
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.CommentEntity Entity, int fieldId) {
        // Field id 0 on the comment re-runs everything the comment feeds, just as setEntity does.
        // Ids 14 and 17 raise 0x40, which only re-reads the display content.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means changes that arrive during this pass
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityUserHeadUrl = null;
        boolean entityServerIdFixed = false;
        com.dalnotix.guangying.entity.UserEntity entityUser = null;
        java.lang.String sheetDate = null;
        java.lang.CharSequence entityDisplayContent = null;
        com.dalnotix.guangying.entity.CommentEntity entity = mEntity;
        java.lang.CharSequence entityUserDisplayName = null;
        java.lang.String entityPlace = null;
        boolean entityPlaceIsEmpty = false;
        java.lang.CharSequence entityReply = null;
        java.lang.CharSequence entityServerIdFixedSheetDateEntityReply = null;
        int tvLocationVISIBLETvLocationGONE = 0;
        java.lang.String entityServerId = null;

        // 0x1ff covers every bit the listeners and setters can raise, so any change enters this
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x102L) != 0) {
                    // With a null comment, serverId and place stay null, so the row counts as not
                    // fixed and the location counts as empty.
                    if (entity != null) {
                        // read entity.serverId
                        entityServerId = entity.getServerId();
                        // read entity.place
                        entityPlace = entity.getPlace();
                    }


                    // read TextUtils.equals(entity.serverId, "fixed")
                    entityServerIdFixed = android.text.TextUtils.equals(entityServerId, "fixed");
                    // read TextUtils.isEmpty(entity.place)
                    entityPlaceIsEmpty = android.text.TextUtils.isEmpty(entityPlace);
                // Picks a date bit: 0x400 when serverId equals "fixed", otherwise 0x200. Only
                // 0x200 later builds the reply text.
                if((dirtyFlags & 0x102L) != 0) {
                    if(entityServerIdFixed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a place of "" makes entityPlaceIsEmpty true and sets bit 0x1000, and
                // the location view becomes GONE.
                if((dirtyFlags & 0x102L) != 0) {
                    if(entityPlaceIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(entity.place) ? View.GONE : View.VISIBLE
                    tvLocationVISIBLETvLocationGONE = ((entityPlaceIsEmpty) ? (android.view.View.GONE) : ((android.view.View.VISIBLE)));
            }

            // The user is re-read when the comment, the user, a user property or a full invalidate
            // is dirty. updateRegistration(0, ...) then points slot 0 at whatever user the comment
            // now holds, null included.
            if ((dirtyFlags & 0x13fL) != 0) {


                    // read entity.user
                    entityUser = ((entity != null) ? (entity.getUser()) : (null));
                    updateRegistration(0, entityUser);


                if ((dirtyFlags & 0x10bL) != 0) {
                    if (entityUser != null) {
                        // read entity.user.remark
                        entityUser.getRemark();
                    }
                }
                if ((dirtyFlags & 0x123L) != 0) {
                    if (entityUser != null) {
                        // read entity.user.username
                        entityUser.getUsername();
                    }
                }
                if ((dirtyFlags & 0x113L) != 0) {
                    if (entityUser != null) {
                        // read entity.user.nickname
                        entityUser.getNickname();
                    }
                }
                // Example: a change to a single user property leaves bit 0x4, which misses 0x103,
                // so the avatar is not reloaded while the name under 0x107 is.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (entityUser != null) {
                        // read entity.user.head_url
                        entityUserHeadUrl = entityUser.getHead_url();
                    }
                }
                if ((dirtyFlags & 0x107L) != 0) {
                    if (entityUser != null) {
                        // read entity.user.display_name
                        entityUserDisplayName = entityUser.getDisplayName();
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (entity != null) {
                        // read entity.content
                        entity.getContent();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {


                    if (entity != null) {
                        // read entity.displayContent
                        entityDisplayContent = entity.getDisplayContent();
                    }
            }
        }

        // Entered only when the date bit chosen above is 0x200 or 0x400, that is, when the comment
        // or a full invalidate was dirty; both cases need sheetDate.
        if ((dirtyFlags & 0x600L) != 0) {


                if (entity != null) {
                    // read entity.sheetDate
                    sheetDate = entity.getSheetDate();
                }

            // Only non-fixed comments build the reply text from the date, through appendReply.
            if ((dirtyFlags & 0x200L) != 0) {
                    // read entity.appendReply(entity.sheetDate)
                    entityReply = ((entity != null) ? (entity.appendReply(sheetDate)) : (null));
            }
        }

        if ((dirtyFlags & 0x102L) != 0) {
                // fixed comments show only the date, others the date with the reply appended
                entityServerIdFixedSheetDateEntityReply = ((entityServerIdFixed) ? (sheetDate) : (entityReply));
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Passes the previous url, placeholder and flag before the new ones; the placeholder
            // drawable is fetched again on each avatar refresh.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityUserHeadUrl,
                0, (android.graphics.drawable.Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0,
                0, mOldBooleanTrue, entityUserHeadUrl, 0, (android.graphics.drawable.Drawable) null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(),
                R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityDisplayContent);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The date text, the location text and the location's visibility share mask 0x102
            // because all three come from the comment block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityServerIdFixedSheetDateEntityReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, entityPlace);
            this.tvLocation.setVisibility(tvLocationVISIBLETvLocationGONE);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityUserDisplayName);
        }
        // Stored after the adapter call, so the next pass sees these as the old values.
        if ((dirtyFlags & 0x103L) != 0) {
                mOldEntityUserHeadUrl = entityUserHeadUrl;
                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(),
                R.drawable.ic_placeholder_avatar);
                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
