/*
 * Binds a nullable list of ResourcesEntity to a layout with two image slots and two further
 * ImageViews. setMedias stores the list and sets dirty bit 0x1, while invalidateAll, called from
 * the constructor, sets bit 0x2, and both request a rebind that ends in executeBindings. That
 * method takes and clears the bits under the object lock. It then gets a URL and a visibility
 * value for indexes 0 and 1 from CommonMomentMediaValidator, loads each URL together with the one
 * from the previous pass, and records the new URLs.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class CommonMomentMediaRecycleItem2BindingImpl extends CommonMomentMediaRecycleItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two FrameLayouts found by id go to slots 5 and 6 of
        // the bindings array, while slots 0 to 4 hold the views the private constructor casts by
        // position.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_count2_1, 5);
        sViewsWithIds.put(R.id.fl_count2_2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // values last passed to the image loader
    private java.lang.String mOldCMVValidateURLMediasInt0;
    private java.lang.String mOldCMVValidateURLMediasInt1;

    public CommonMomentMediaRecycleItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must stay above every slot the private constructor reads, which runs from 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonMomentMediaRecycleItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivCount21.setTag(null);
        this.ivCount22.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so both images and both visibilities are set even if setMedias
        // is never called; the validator then receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x2 alone falls inside the 0x3 mask tested in
                // executeBindings, so one pass refreshes everything and a pending 0x1 bit is not
                // needed.
                mDirtyFlags = 0x2L;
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
        // 34 is the same property id that setMedias passes to notifyPropertyChanged; any other id
        // is left unhandled and reported with false.
        if (34 == variableId) {
            setMedias((java.util.List<com.dalnotix.guangying.entity.ResourcesEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias) {
        this.mMedias = Medias;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setMedias call made while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediasGetUrlIndex0 = null;
        java.lang.String mediasGetUrlIndex1 = null;
        java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> medias = mMedias;
        int gyUtilsMediaTypeVisibilityMediasTypeImage0 = 0;
        int gyUtilsMediaTypeVisibilityMediasTypeImage1 = 0;

        // Runs when either bit is set. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // this block runs; after setMedias alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias,1)
                gyUtilsMediaTypeVisibilityMediasTypeImage1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 1);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias,0)
                mediasGetUrlIndex0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias,0)
                gyUtilsMediaTypeVisibilityMediasTypeImage0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias,1)
                mediasGetUrlIndex1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call gets the URL from the previous pass (null the first time) and the new one,
            // so the adapter sees both. The zeros, nulls and false fill its remaining arguments
            // identically for the old and the new side.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount21, this.mOldCMVValidateURLMediasInt0, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false, mediasGetUrlIndex0, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount22, this.mOldCMVValidateURLMediasInt1, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false, mediasGetUrlIndex1, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false);
            this.mboundView2.setVisibility(gyUtilsMediaTypeVisibilityMediasTypeImage0);
            this.mboundView4.setVisibility(gyUtilsMediaTypeVisibilityMediasTypeImage1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved only after the loads, so the next pass hands these over as the previous URLs;
            // moving this above the loads would make old and new always equal.
            this.mOldCMVValidateURLMediasInt0 = mediasGetUrlIndex0;
            this.mOldCMVValidateURLMediasInt1 = mediasGetUrlIndex1;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medias
        flag 1 (0x2L): null
    flag mapping end*/
}
