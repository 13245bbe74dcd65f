/*
 * Binds a UserEntity to a row: an avatar loaded from the head URL and a name view showing the
 * display name. setEntity observes the entity as field 0 and sets dirty bit 0x1; its change
 * notifications set 0x2 for the ids that affect the name; invalidateAll sets 0x20. executeBindings
 * takes and clears the bits under the lock. It updates the avatar when 0x1 or 0x20 is set, and the
 * name when 0x1, 0x2 or 0x20 is set.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class GyPostRemindSheetRecycleItemBindingImpl extends GyPostRemindSheetRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These three fields hold the arguments last passed to loadImageUrl and are handed back as its
     * previous values next time. Before the first avatar update they are null, null and false.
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

    public GyPostRemindSheetRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the avatar and 2 the name, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GyPostRemindSheetRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the entity registered at index 0 by setEntity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The initial full refresh fills both views on the first pass, even before an entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask tested in executeBindings, so every value is reread
                // and both views rebound.
                mDirtyFlags = 0x20L;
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
        // Only variable id 20 is accepted as the entity; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        // Registers the new entity as local field 0, which onFieldChange routes to onChangeEntity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 passes every mask, so replacing the entity, even with null, refreshes both
            // views.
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
        // Ids 58, 49, 19 and 42 all set 0x2, and the only view update 0x2 reaches is the name
        // through the 0x23 check. So the name is reread and set while the avatar is left alone. Id
        // 0 counts as a whole-entity change; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change during binding marks bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String entityHeadUrl = null;
        java.lang.CharSequence entityDisplayName = null;
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;

        // 0x3f spans bits 0x1 to 0x20, so this block runs whenever any bit is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null entity the URL stays null, and loadImageUrl receives null as the new
                // URL.
                if ((dirtyFlags & 0x21L) != 0 && entity != null) {
                    // read entity.head_url
                    entityHeadUrl = entity.getHead_url();
                }
                java.lang.String entityNickname = null;
                if ((dirtyFlags & 0x29L) != 0 && entity != null) {
                    // read entity.nickname
                    entityNickname = entity.getNickname();
                }
                entityDisplayName = null;
                if ((dirtyFlags & 0x23L) != 0 && entity != null) {
                    // read entity.displayName
                    entityDisplayName = entity.getDisplayName();
                }
                java.lang.String entityRemark = null;
                if ((dirtyFlags & 0x25L) != 0 && entity != null) {
                    // read entity.remark
                    entityRemark = entity.getRemark();
                }
                java.lang.String entityUsername = null;
                if ((dirtyFlags & 0x31L) != 0 && entity != null) {
                    // read entity.username
                    entityUsername = entity.getUsername();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Passes the previous URL, placeholder and flag from the mOld fields beside the new
            // ones, so the adapter gets both sets of arguments.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityHeadUrl, 0, (android.graphics.drawable.Drawable)null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, entityHeadUrl, 0, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // entityDisplayName is null when the entity is null, and the name view then receives
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityDisplayName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // Saved only after loadImageUrl has run, so that call still saw the previous
                // values.
                mOldEntityHeadUrl = entityHeadUrl;
                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
