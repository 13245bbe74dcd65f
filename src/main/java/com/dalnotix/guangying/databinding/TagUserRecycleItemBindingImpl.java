/*
 * Renders one user row: an avatar loaded from the entity's head URL, the display name, and a
 * remove button shown only when canRemove is true. setEntity and setCanRemove store the value, set
 * a dirty bit, notify observers and request a rebind. The entity is also registered in observable
 * slot 0, so its own property changes reach onFieldChange and set further bits. executeBindings
 * takes and clears the bits, reads only the values they cover, and pushes them to the views. The
 * previous avatar arguments are kept so the image adapter gets both old and new values.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.UserEntity;

public class TagUserRecycleItemBindingImpl extends TagUserRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; all three child views are found through the tags of bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    private boolean mOldBooleanTrue;
    private String mOldEntityHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    public TagUserRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, ivAvatar (1), tvName (2) and ivRemove (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagUserRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the base to keep one observable slot, which setEntity fills with the entity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // all three views refresh.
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
        // 6 and 20 are the ids of canRemove and entity, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (6 == variableId) {
            setCanRemove((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanRemove(@Nullable Boolean CanRemove) {
        this.mCanRemove = CanRemove;
        synchronized(this) {
            // 0x2 marks canRemove as changed. Only mask 0x42 reads it, so only the remove button
            // updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable UserEntity Entity) {
        // Moves the property observer in slot 0 to the new entity before storing it.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 means the whole entity changed, so the avatar mask 0x41 and the name mask 0x45
            // both fire.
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
    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        // fieldId 0 means all properties changed and is handled like a new entity. Ids 19, 58, 49
        // and 42 set 0x4, which the 0x45 mask reads and the avatar mask 0x41 does not, so they
        // refresh tvName but not the avatar.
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
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A setter running during this pass sets fresh bits that
        // are picked up by the next pass.
        java.lang.Boolean canRemove = mCanRemove;
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        int ivRemoveVisibility = 0;
        java.lang.String entityHeadUrl = null;
        java.lang.CharSequence entityDisplayName = null;

        if ((dirtyFlags & 0x42L) != 0) {
                // read ViewDataBinding.safeUnbox(canRemove)
                boolean canRemoveUnboxed = ViewDataBinding.safeUnbox(canRemove);
            if ((dirtyFlags & 0x42L) != 0) {
                if (canRemoveUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the remove button is hidden unless canRemove is true
            if (!canRemoveUnboxed) {
                // For example, setCanRemove(null) sets 0x2, and 0x2 & 0x42 is nonzero.
                // canRemoveUnboxed is false, so ivRemove becomes GONE; otherwise the value stays
                // 0, which is VISIBLE.
                ivRemoveVisibility = View.GONE;
            }
        }
        // 0x7d is the union of the entity masks below. Each inner test also requires a non-null
        // entity, so a null entity leaves the head URL and the display name null.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x41L) != 0 && entity != null) {
                    // read entity.getHead_url()
                    entityHeadUrl = entity.getHead_url();
            }
            if ((dirtyFlags & 0x51L) != 0 && entity != null) {
                    entity.getNickname();
            }
            if ((dirtyFlags & 0x45L) != 0 && entity != null) {
                    // read entity.getDisplayName()
                    entityDisplayName = entity.getDisplayName();
            }
            if ((dirtyFlags & 0x49L) != 0 && entity != null) {
                    entity.getRemark();
            }
            if ((dirtyFlags & 0x61L) != 0 && entity != null) {
                    entity.getUsername();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The adapter receives the previous URL, placeholder and flag first, then the new URL,
            // the ic_placeholder_avatar placeholder and true.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, this.mOldEntityHeadUrl, 0, (Drawable) null, this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, this.mOldBooleanTrue, entityHeadUrl, 0, (Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.ivRemove.setVisibility(ivRemoveVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // When the entity is null, entityDisplayName stays null and that null is what the
            // adapter receives.
            TextViewBindingAdapter.setText(this.tvName, entityDisplayName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // remember the values passed to the image adapter for the next change
            this.mOldEntityHeadUrl = entityHeadUrl;
            this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
