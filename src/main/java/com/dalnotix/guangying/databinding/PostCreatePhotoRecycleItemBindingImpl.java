package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one cell of the post photo strip. A picked media shows its image (model), with the play
 * icon for a video; a null entity is the add cell. Dirty bits: 0x1 entity, 0x2 model, 0x4
 * everything.
 */
public class PostCreatePhotoRecycleItemBindingImpl extends PostCreatePhotoRecycleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PostCreatePhotoRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, ivPhoto, ivPlay and tvAdd, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostCreatePhotoRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPhoto.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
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
        // entity
        if (20 == variableId) {
            setEntity((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        // model
        else if (38 == variableId) {
            setModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.luck.picture.lib.entity.LocalMedia Entity) {
        // LocalMedia is not observable, so only a new value rebinds.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setModel(@Nullable java.lang.Object Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.luck.picture.lib.entity.LocalMedia entity = mEntity;
        java.lang.Object model = mModel;
        boolean entityJavaLangObjectNull = false;
        java.lang.String entityMimeType = null;
        boolean pictureMimeTypeIsHasVideoEntityMimeType = false;
        int entityJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int ivPlayVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // read entity == null
                entityJavaLangObjectNull = (entity) == (null);
                if (entity != null) {
                    // read entity.mimeType
                    entityMimeType = entity.getMimeType();
                    // read PictureMimeType.isHasVideo(entity.mimeType)
                    pictureMimeTypeIsHasVideoEntityMimeType = com.luck.picture.lib.config.PictureMimeType.isHasVideo(entityMimeType);
                }


                // read entity == null ? View.VISIBLE : View.GONE
                entityJavaLangObjectNullViewVISIBLEViewGONE = ((entityJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read PictureMimeType.isHasVideo(entity.mimeType) ? View.VISIBLE : View.GONE
                ivPlayVisibility = ((pictureMimeTypeIsHasVideoEntityMimeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // The model is a file path or a content Uri; Glide loads either, and null clears the
            // cell.
            com.bumptech.glide.Glide.with(this.ivPhoto).load(model).centerCrop().into(this.ivPhoto);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.ivPlay.setVisibility(ivPlayVisibility);
            this.tvAdd.setVisibility(entityJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
