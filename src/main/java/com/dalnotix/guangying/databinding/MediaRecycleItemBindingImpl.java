/*
 * Binds a ResourcesEntity into one media page holding a photo view, a video view and an included
 * action bar binding. Setting the entity or member id ORs a dirty bit and requests a rebind.
 * executeBindings then reads the entity once, chooses which of the two views is visible, loads the
 * photo url, and forwards entity and member id to the nested binding before running its pending
 * work. The photo url loaded last time is kept so the image adapter gets both old and new values.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the nested binding.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one page of the media viewer. A photo (file_type 1) shows in ivPhoto, anything else in
 * videoView; entity and myMemberId are passed on to the included action bar. Dirty bits: 0x1
 * entity, 0x2 actionBottom, 0x4 myMemberId, 0x8 everything.
 */
public class MediaRecycleItemBindingImpl extends MediaRecycleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, ivPhoto at 1, videoView at 2 and the included action bar at
        // 3, which sits directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_gy_media_detail_action_bottom"},
            new int[] {3},
            new int[] {com.dalnotix.guangying.R.layout.include_gy_media_detail_action_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // values
    private java.lang.String mOldEntityPhotoUrl;

    public MediaRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the entity (0) and the included action bar (1).
        super(bindingComponent, root, 2
            , (com.dalnotix.guangying.databinding.IncludeGyMediaDetailActionBottomBinding) bindings[3]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[1]
            , (com.dalnotix.guangying.view.GyNormalVideoView) bindings[2]
            );
        // Registers actionBottom as a child, so its rebind requests go through this binding
        // instead of being scheduled separately.
        setContainedBinding(this.actionBottom);
        // Clearing the tags used by mapBindings keeps these views from being matched as binding
        // slots again.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives every branch in executeBindings, since both masks used there
                // (0x9 and 0xc) contain it.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too; otherwise its own bound values would not be
        // recomputed on a full pass.
        actionBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested pass counts as pending here as well.
        if (actionBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // entity
        if (20 == variableId) {
            // Any id other than 20 or 40 yields false, telling the caller this layout has no such
            // variable.
            setEntity((com.dalnotix.guangying.entity.ResourcesEntity) variable);
        }
        // myMemberId
        else if (40 == variableId) {
            setMyMemberId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.ResourcesEntity Entity) {
        // Slot 0 now observes the new entity and drops the previous one; passing null just
        // unregisters.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setMyMemberId(@Nullable java.lang.String MyMemberId) {
        // The member id is a plain String, not observed, so only this setter marks it dirty.
        this.mMyMemberId = MyMemberId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so any lifecycle-aware bindings in it follow
        // this page.
        actionBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.ResourcesEntity) object, fieldId);
            case 1 :
                return onChangeActionBottom((com.dalnotix.guangying.databinding.IncludeGyMediaDetailActionBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.ResourcesEntity Entity, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBottom(com.dalnotix.guangying.databinding.IncludeGyMediaDetailActionBottomBinding ActionBottom, int fieldId) {
        // Bit 0x2 is in neither mask below, so an action bar change leads only to the
        // executeBindingsOn call at the end.
        if (fieldId == com.dalnotix.guangying.BR._all) {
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
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.ResourcesEntity entity = mEntity;
        java.lang.String myMemberId = mMyMemberId;
        int entityFileType = 0;
        boolean entityFileTypeInt1 = false;
        boolean entityJavaLangObjectNull = false;
        java.lang.String entityPhotoUrl = null;
        int ivPhotoVisibility = 0;
        int videoViewVisibility = 0;

        // 0x9 means the entity changed (0x1) or a full pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // read entity == null
                entityJavaLangObjectNull = (entity) == (null);
                // With a null entity the type stays 0, so the photo branch is not taken.
                if (entity != null) {
                    // read entity.file_type
                    entityFileType = entity.getFile_type();
                }


                // read entity.file_type == 1
                entityFileTypeInt1 = (entityFileType) == (1);
                // E.g. file_type 1 gives url u, ivPhoto VISIBLE, videoView GONE; file_type 2 gives
                // a null url, ivPhoto GONE, videoView VISIBLE; a null entity hides both.
                if (entityFileTypeInt1 && entity != null) {
                    // read entity.url
                    entityPhotoUrl = entity.getUrl();
                }
                // read entity.file_type == 1 ? View.VISIBLE : View.GONE
                ivPhotoVisibility = ((entityFileTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity != null && entity.file_type != 1 ? View.VISIBLE : View.GONE
                videoViewVisibility = ((!entityJavaLangObjectNull && !entityFileTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.actionBottom.setEntity(entity);
            // The adapter gets the previous url and then the new one, with the same empty
            // placeholders and zero sizes on both sides.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivPhoto, this.mOldEntityPhotoUrl, 0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0, 0, false, entityPhotoUrl, 0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0, 0, false);
            this.ivPhoto.setVisibility(ivPhotoVisibility);
            this.videoView.setVisibility(videoViewVisibility);
        }
        // 0xc means the member id changed (0x4) or a full pass (0x8), so it is forwarded whether
        // or not the entity changed.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.actionBottom.setMyMemberId(myMemberId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Stored only after the adapter call, so the next pass sees this url as the old value.
            this.mOldEntityPhotoUrl = entityPhotoUrl;
        }
        // Runs the nested binding after its variables were set above, within the same pass.
        executeBindingsOn(actionBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): actionBottom
        flag 2 (0x4L): myMemberId
        flag 3 (0x8L): null
    flag mapping end*/
}
