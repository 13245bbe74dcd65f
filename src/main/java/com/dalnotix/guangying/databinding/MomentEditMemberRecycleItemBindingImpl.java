/*
 * Binds a UserEntity to a member row: head_url loads into ivAvatar, the checked state picks one of
 * two icons for ivCheck, and the display name fills the TextView in slot 3. setEntity and
 * onFieldChange turn changes into bits of mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and writes only the views whose mask matches. The last avatar
 * arguments are cached so the image adapter receives both old and new values.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.UserEntity;

public class MomentEditMemberRecycleItemBindingImpl extends MomentEditMemberRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // values last passed to the avatar image adapter
    private boolean mOldCircleCrop;
    /**
     * Set only after the avatar adapter call in executeBindings, so each call sees the values from
     * the call before.
     */
    private String mOldEntityHeadUrl;
    private Drawable mOldPlaceholderDrawable;

    public MomentEditMemberRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root layout (0), ivCheck (1), ivAvatar (2) and the name TextView (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MomentEditMemberRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the entity itself.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.ivAvatar.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested later (0x41, 0x43, 0x45 and the rest), so
                // all views are rebound.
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
        boolean variableSet = true;
        // 20 is routed to setEntity; any other id returns false so the caller knows the variable
        // was not taken.
        if (20 == variableId) {
            setEntity((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable UserEntity Entity) {
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        // fieldId 0 marks the whole user as changed (bit 0x1, which is in every mask); id 7 sets
        // 0x2, which only the check-icon mask 0x43 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // Ids 58, 19, 42 and 49 all map to bit 0x4, which only the name mask 0x45 contains, so
            // a change to any of them refreshes the name text.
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
        else if (fieldId == 42) {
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
        // Any other property id returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityHeadUrl = null;
        CharSequence entityDisplayName = null;
        boolean entityChecked = false;
        Drawable entityCheckedEntityCheckedAppCompatResourcesGetDrawableIvCheckContextIvCheckContextR_drawableIc_message_checkedAppCompatResourcesGetDrawableIvCheckContextR_drawableIc_message_check = null;
        UserEntity entity = mEntity;

        // 0x7f is the union of all input bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (entity != null) {
                    // read entity.head_url
                    entityHeadUrl = entity.getHead_url();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (entity != null) {
                    // read entity.checked
                    entityChecked = entity.isChecked();
                }
                // 0x100 (checked) and 0x80 (unchecked) go only into the local copy and are not
                // stored back.
                if((dirtyFlags & 0x43L) != 0) {
                    if(entityChecked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read entity.checked ? @drawable/ic_message_checked : @drawable/ic_message_check
                    entityCheckedEntityCheckedAppCompatResourcesGetDrawableIvCheckContextIvCheckContextR_drawableIc_message_checkedAppCompatResourcesGetDrawableIvCheckContextR_drawableIc_message_check = entityChecked ? AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_message_checked) : AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_message_check);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (entity != null) {
                    // read entity.nickname
                    entity.getNickname();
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
                    entity.getRemark();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (entity != null) {
                    // read entity.username
                    entity.getUsername();
                }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The old URL, placeholder and crop flag come first and the new ones after; the new
            // call always passes ic_placeholder_avatar and true.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityHeadUrl, 0, (Drawable) null, mOldPlaceholderDrawable, 0, 0, mOldCircleCrop, entityHeadUrl, 0, (Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Example: checked true shows ic_message_checked; false, or a null entity, shows
            // ic_message_check.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, entityCheckedEntityCheckedAppCompatResourcesGetDrawableIvCheckContextIvCheckContextR_drawableIc_message_checkedAppCompatResourcesGetDrawableIvCheckContextR_drawableIc_message_check);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With a null entity, entityDisplayName stays null and is passed to setText as it is.
            TextViewBindingAdapter.setText(this.mboundView3, entityDisplayName);
        }
        if ((dirtyFlags & 0x41L) != 0) {


            // Updated after the load call so that the call saw the previous values; mask 0x41
            // matches the one on the load call.
            mOldEntityHeadUrl = entityHeadUrl;
            mOldPlaceholderDrawable = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            mOldCircleCrop = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
