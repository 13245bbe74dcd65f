/*
 * Sets only the visibility of three views in a FrameLayout row (an InstaTag overlay, a
 * PostListCoverVideo and a tag ImageView) from a ResourcesEntity and a list of SignEntity. The
 * setters store a value, OR a bit into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and writes only the visibilities whose inputs
 * changed. Bit 0x1 marks the entity, 0x2 the sign list and 0x4 a full refresh, so the mask 0x5
 * selects the entity-driven views and 0x6 the list-driven one.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeListItemResourcePagerItemBindingImpl extends HomeListItemResourcePagerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views found by id alone, so
        // mapBindings fills all four slots from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public HomeListItemResourcePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeListItemResourcePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which setEntity uses as slot 0; bindings[1] to
        // bindings[3] become insTag, videoView and ivTag.
        super(bindingComponent, root, 1
            , (com.dalnotix.guangying.view.tag.InstaTag) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dalnotix.guangying.view.PostListCoverVideo) bindings[2]
            );
        this.insTag.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // This body runs after the field initializer, so the all-ones start value of mDirtyFlags
        // is replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (51 == variableId) {
            setSignList((java.util.List<com.dalnotix.guangying.entity.SignEntity>) variable);
        }
        else if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.ResourcesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignList(@Nullable java.util.List<com.dalnotix.guangying.entity.SignEntity> SignList) {
        this.mSignList = SignList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.ResourcesEntity Entity) {
        // Observes the entity as local field 0 so that its change events reach onFieldChange.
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
                return onChangeEntity((com.dalnotix.guangying.entity.ResourcesEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the entity dirty; any other field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeEntity(com.dalnotix.guangying.entity.ResourcesEntity Entity, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass leaves a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalnotix.guangying.entity.SignEntity> signList = mSignList;
        com.dalnotix.guangying.entity.ResourcesEntity entity = mEntity;
        boolean signListIsEmpty = false;
        boolean signListNullOrEmpty = false;
        boolean signListNull = false;
        boolean entityNull = false;
        int ivTagVisibility = 0;
        int boundViewVInsTagVVisibility = 0;
        int videoViewVisibilityWithEntity = 0;
        int videoViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // read signList == null
                signListNull = signList == null;


                // Bits 0x8 and above live only in this local copy and record which branch each
                // test took; of them, 0x20 (entity present) and 0x80 (list present) gate later
                // steps.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (signListNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // read entity == null
                entityNull = entity == null;


                if ((dirtyFlags & 0x5L) != 0) {
                    if (entityNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read entity.getFile_type() == 1
                boolean entityFileTypeEq1 = (entity != null ? entity.getFile_type() : 0) == 1;
            if ((dirtyFlags & 0x25L) != 0) {
                if (entityFileTypeEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (entityFileTypeEq1) {
                    boundViewVInsTagVVisibility = android.view.View.VISIBLE;
            } else {
                    boundViewVInsTagVVisibility = android.view.View.GONE;
            }
        }
        // the video view is shown exactly when the tag view is hidden
        if ((dirtyFlags & 0x20L) != 0) {
            // For a null entity this step is skipped, and the GONE chosen further down is used
            // instead.
            videoViewVisibilityWithEntity = (boundViewVInsTagVVisibility == android.view.View.VISIBLE) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x80L) != 0 && signList != null) {
            // read signList.isEmpty()
            signListIsEmpty = signList.isEmpty();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            videoViewVisibility = entityNull ? android.view.View.GONE : videoViewVisibilityWithEntity;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an empty list makes this true, so ivTag is GONE; a one-item list makes it
            // false, and ivTag stays VISIBLE.
            signListNullOrEmpty = signListNull ? true : signListIsEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                if (signListNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if (signListNullOrEmpty) {
                    ivTagVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.insTag.setVisibility(boundViewVInsTagVVisibility);
            this.videoView.setVisibility(videoViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivTag.setVisibility(ivTagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
