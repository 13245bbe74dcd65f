/*
 * Binds a nullable list of ResourcesEntity to a three-slot media layout. setMedias stores the list
 * and sets dirty bit 0x1, while invalidateAll, called from the constructor, sets bit 0x2, and both
 * request a rebind that ends in executeBindings. That method takes and clears the bits under the
 * object lock. It gets a URL and a visibility value for indexes 0, 1 and 2 from
 * CommonMomentMediaValidator, loads each URL with the one from the previous pass, and sets three
 * visibilities. Only a full invalidation also sizes the first frame.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class CommonMomentMediaRecycleItem3BindingImpl extends CommonMomentMediaRecycleItem3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Frames two and three are found by id into slots 8 and 9; the root sits at slot 0 and the
        // first frame plus six ImageViews at the positional slots 1 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_count3_2, 8);
        sViewsWithIds.put(R.id.fl_count3_3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // values last passed to the image loader
    private java.lang.String mOldCMVValidateURLMediasInt0;
    private java.lang.String mOldCMVValidateURLMediasInt1;
    private java.lang.String mOldCMVValidateURLMediasInt2;

    public CommonMomentMediaRecycleItem3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 through 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonMomentMediaRecycleItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each name gets: frames come from 1, 8 and 9, and images from
        // 2, 4 and 6. The ImageViews at 3, 5 and 7 only get their visibility set.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.flCount31.setTag(null);
        this.ivCount31.setTag(null);
        this.ivCount32.setTag(null);
        this.ivCount33.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the frame size, images and visibilities are set even if
        // setMedias is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone selects both the 0x3 blocks and the
                // 0x2-only frame sizing.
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
        // Same id that setMedias passes to notifyPropertyChanged; other ids return false, so the
        // caller knows they were not taken.
        if (34 == variableId) {
            setMedias((java.util.List<com.dalnotix.guangying.entity.ResourcesEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The list is stored outside the lock, which guards only the dirty bits.
     */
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
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setMedias call made during this pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediasGetUrlIndex0 = null;
        int gyUtilsMediaTypeVisibilityMediasTypeVideo0 = 0;
        java.lang.String mediasGetUrlIndex1 = null;
        int gyUtilsMediaTypeVisibilityMediasTypeVideo1 = 0;
        java.lang.String mediasGetUrlIndex2 = null;
        int gyUtilsMediaTypeVisibilityMediasTypeVideo2 = 0;
        java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> medias = mMedias;

        // Either bit selects this block. Each index from 0 to 2 gets one URL call and one
        // visibility call on the same list snapshot, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias,2)
                mediasGetUrlIndex2 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 2);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias,2)
                gyUtilsMediaTypeVisibilityMediasTypeVideo2 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 2);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias,1)
                mediasGetUrlIndex1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 1);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias,0)
                mediasGetUrlIndex0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias,0)
                gyUtilsMediaTypeVisibilityMediasTypeVideo0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias,1)
                gyUtilsMediaTypeVisibilityMediasTypeVideo1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 1);
        }
        // Only a full invalidation sizes the first frame. After construction the flags are 0x2, so
        // this runs; a later setMedias alone leaves 0x1, and 0x1 & 0x2 = 0, so BIG_WIDTH is not
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalnotix.guangying.binding.GyViewGroupBindingAdapter.setViewLayoutWidthAndHeight(this.flCount31, com.dalnotix.guangying.share.CommonMomentMediaAdapter.BIG_WIDTH, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each slot receives its URL from the previous pass (null at first) alongside the new
            // one; the remaining constants fill the adapter's other arguments identically on both
            // sides.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount31, this.mOldCMVValidateURLMediasInt0, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false, mediasGetUrlIndex0, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount32, this.mOldCMVValidateURLMediasInt1, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false, mediasGetUrlIndex1, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount33, this.mOldCMVValidateURLMediasInt2, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false, mediasGetUrlIndex2, 0,(android.graphics.drawable.Drawable) null,(android.graphics.drawable.Drawable) null,0,0,false);
            // The visibilities for indexes 0, 1 and 2 go to the views at slots 3, 5 and 7, each
            // one slot after the image for the same index.
            this.mboundView3.setVisibility(gyUtilsMediaTypeVisibilityMediasTypeVideo0);
            this.mboundView5.setVisibility(gyUtilsMediaTypeVisibilityMediasTypeVideo1);
            this.mboundView7.setVisibility(gyUtilsMediaTypeVisibilityMediasTypeVideo2);
        }
        // Stored after the loads, so the next pass hands these over as the previous URLs; done
        // before the loads, old and new would always match.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mOldCMVValidateURLMediasInt0 = mediasGetUrlIndex0;
            this.mOldCMVValidateURLMediasInt1 = mediasGetUrlIndex1;
            this.mOldCMVValidateURLMediasInt2 = mediasGetUrlIndex2;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medias
        flag 1 (0x2L): null
    flag mapping end*/
}
