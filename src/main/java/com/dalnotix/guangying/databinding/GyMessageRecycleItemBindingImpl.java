/*
 * Binds one UserEntity to a list row. The avatar ImageView loads the entity's head URL with a
 * placeholder, the check ImageView shows a checked or unchecked drawable chosen from isChecked(),
 * and a TextView shows the display name. Setting the entity, or a change notification from it, ORs
 * bits into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x1 means the entity was
 * replaced, 0x2 the checked state, 0x4 the display name, and 0x40 a full refresh from
 * invalidateAll.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class GyMessageRecycleItemBindingImpl extends GyMessageRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These three fields hold the arguments last handed to loadImageUrl and are passed back as the
     * previous values on the next avatar update. Before the first update they are null, null and
     * false.
     */
    private String mOldEntityHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
    private boolean mOldBooleanTrue;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the display name; the base binding does not expose this view, so it is kept here from
     * bindings[3].
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public GyMessageRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout, 1 the check image, 2 the avatar and 3 the name text, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GyMessageRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the entity is the only observable this binding
        // listens to; setEntity registers it at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivAvatar.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The bound views' tags are cleared after mapping, and setRootTag ties this binding to the
        // root view.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view even if no
        // entity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Because 0x40 falls inside every mask tested
                // in executeBindings, every view is rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is taken as the entity; any other id leaves state untouched and
        // returns false.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        // Observes the new entity as local field 0, which is why onFieldChange routes localFieldId
        // 0 to onChangeEntity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new entity rereads all its values. A null entity
            // leaves them at their defaults: null URL and text, and the unchecked icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        // Maps the entity's change notifications to dirty bits, and returning true lets the base
        // class request a rebind. For example, field id 7 sets 0x2, which only the 0x43 checks
        // pass, so only the check icon is recomputed. Ids 58, 42, 49 and 19 all set 0x4 and rebind
        // just the display-name text. Id 0 counts as a whole-entity change, and unknown ids return
        // false with no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving while the views are
        // being set then marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String entityHeadUrl = null;
        java.lang.CharSequence entityDisplayName = null;
        android.graphics.drawable.Drawable androidDrawableCastEntityIsCheckedAndroidDrawableIcMessageCheckedAndroidDrawableIcMessageCheckINT = null;
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        java.lang.String entityNickname = null;
        boolean entityIsChecked = false;
        java.lang.String entityRemark = null;
        java.lang.String entityUsername = null;

        // 0x7f covers bits 0x1 through 0x40, so this block runs whenever anything is dirty. Each
        // inner mask then reads only the values tied to its bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {
                if (entity != null) {
                    // read entity.head_url
                    entityHeadUrl = entity.getHead_url();
                }
            }

            if ((dirtyFlags & 0x43L) != 0) {
                if (entity != null) {
                    // read entity.isChecked()
                    entityIsChecked = entity.isChecked();
                }
                if(entityIsChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x51L) != 0) {
                if (entity != null) {
                    // read entity.nickname
                    entityNickname = entity.getNickname();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (entity != null) {
                    // read entity.displayName
                    entityDisplayName = entity.getDisplayName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (entity != null) {
                    // read entity.remark
                    entityRemark = entity.getRemark();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (entity != null) {
                    // read entity.username
                    entityUsername = entity.getUsername();
                }
            }
        }

        // Chooses the icon from entityIsChecked. With a null entity it stays false, so the
        // unchecked drawable is shown.
        if ((dirtyFlags & 0x43L) != 0) {

                // read entity.isChecked() ? @drawable/ic_message_checked : @drawable/ic_message_check
                androidDrawableCastEntityIsCheckedAndroidDrawableIcMessageCheckedAndroidDrawableIcMessageCheckINT = ((entityIsChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_message_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_message_check)));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Passes the previous URL, placeholder and flag from the mOld fields together with the
            // new ones, so the adapter receives both sets of arguments. The placeholder drawable
            // is fetched again on every call.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityHeadUrl, 0, (android.graphics.drawable.Drawable)null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, entityHeadUrl, 0, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, androidDrawableCastEntityIsCheckedAndroidDrawableIcMessageCheckedAndroidDrawableIcMessageCheckINT);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // entityDisplayName stays null when the entity is null, and the TextView then receives
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityDisplayName);
        }
        // The arguments are saved only after loadImageUrl has run, so that call still saw the
        // previous values.
        if ((dirtyFlags & 0x41L) != 0) {

                mOldEntityHeadUrl = entityHeadUrl;
                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
