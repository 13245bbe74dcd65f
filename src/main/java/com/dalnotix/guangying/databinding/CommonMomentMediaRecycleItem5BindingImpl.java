/*
 * Binds a ResourcesEntity list to a five-cell media grid whose first frame is also sized at bind
 * time. Each of positions 0 to 4 gives one ImageView a URL and the ImageView after it a visibility
 * value, both taken from CommonMomentMediaValidator. setMedias and setVariable set a dirty bit and
 * request a rebind, and executeBindings reads and clears the bits, then updates the views. The
 * first frame is sized to CommonMomentMediaAdapter.BIG_WIDTH only when the full-refresh bit is
 * set. Each pass records its URLs, so the next pass can hand the image adapter the previous URL
 * alongside the new one.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.utils.CommonMomentMediaValidator;

public class CommonMomentMediaRecycleItem5BindingImpl extends CommonMomentMediaRecycleItem5Binding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only frames 2 to 5 are mapped here, to slots 12 to 15. The first frame carries a binding
        // expression and sits in slot 1 instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_count5_2, 12);
        sViewsWithIds.put(R.id.fl_count5_3, 13);
        sViewsWithIds.put(R.id.fl_count5_4, 14);
        sViewsWithIds.put(R.id.fl_count5_5, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indicators paired with the grid images: position 0 drives mboundView3, then 5, 7 and 9, and
     * position 4 drives mboundView11.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // URLs from the previous binding pass
    private java.lang.String mOldCMVValidateURLMediasInt0;
    /**
     * Each field holds the URL sent as the new value for its position on the last pass. All five
     * start null, so the first pass gives the adapter null as the previous URL.
     */
    private java.lang.String mOldCMVValidateURLMediasInt1;
    private java.lang.String mOldCMVValidateURLMediasInt2;
    private java.lang.String mOldCMVValidateURLMediasInt3;
    private java.lang.String mOldCMVValidateURLMediasInt4;

    public CommonMomentMediaRecycleItem5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 16-slot array: slot 0 is the root, slot 1 the first frame, slots 2
        // to 11 alternate image and indicator, and slots 12 to 15 are the id-mapped frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommonMomentMediaRecycleItem5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives the frames from slots 1 and 12 to 15, and the images from even
        // slots 2 to 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // flCount51 has its tag cleared like the images because it is bound by an expression; the
        // other frames are found by id.
        this.flCount51.setTag(null);
        this.ivCount51.setTag(null);
        this.ivCount52.setTag(null);
        this.ivCount53.setTag(null);
        this.ivCount54.setTag(null);
        this.ivCount55.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-refresh bit, which is the only way flCount51 gets its
        // width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L; executeBindings tests 0x3L for the images and 0x2L for the frame
                // size, so both run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the binding id of the "medias" variable
        if (34 == variableId) {
            // A non-List value for id 34 throws ClassCastException at this cast; null is accepted.
            setMedias((java.util.List<com.dalnotix.guangying.entity.ResourcesEntity>) variable);
        }
        else {
            // Other ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias) {
        // The list is stored before bit 0x1L is set under the lock. Because that bit alone does
        // not match 0x2L, this update never re-sizes flCount51.
        this.mMedias = Medias;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together means an update during the pass re-arms the
            // bits for another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mediasMediasInt4MediaTypeVisibility = 0;
        java.lang.String mediasMediasInt2ValidateURL = null;
        int mediasMediasInt2MediaTypeVisibility = 0;
        int mediasMediasInt3MediaTypeVisibility = 0;
        java.lang.String mediasMediasInt1ValidateURL = null;
        java.lang.String mediasMediasInt4ValidateURL = null;
        // The list is read once, so all ten validator calls see the same reference.
        java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> medias = mMedias;
    int mediasMediasInt0MediaTypeVisibility = 0;
        int mediasMediasInt1MediaTypeVisibility = 0;
        java.lang.String mediasMediasInt3ValidateURL = null;
        java.lang.String mediasMediasInt0ValidateURL = null;

        // Either bit recomputes all five positions. For example, position 4 gives the URL for
        // ivCount55 (slot 10) and the visibility for mboundView11.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 1)
                    mediasMediasInt1MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 1);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 2)
                    mediasMediasInt2ValidateURL = CommonMomentMediaValidator.validateURL(medias, 2);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 2)
                    mediasMediasInt2MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 2);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 3)
                    mediasMediasInt3MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 3);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 1)
                    mediasMediasInt1ValidateURL = CommonMomentMediaValidator.validateURL(medias, 1);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 4)
                    mediasMediasInt4MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 4);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0)
                    mediasMediasInt0ValidateURL = CommonMomentMediaValidator.validateURL(medias, 0);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 4)
                    mediasMediasInt4ValidateURL = CommonMomentMediaValidator.validateURL(medias, 4);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0)
                    mediasMediasInt0MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 0);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 3)
                    mediasMediasInt3ValidateURL = CommonMomentMediaValidator.validateURL(medias, 3);
        }
        // Runs only for the full-refresh bit, which invalidateAll sets in the constructor or on a
        // later call; a plain setMedias skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalnotix.guangying.binding.GyViewGroupBindingAdapter.setViewLayoutWidthAndHeight(this.flCount51, com.dalnotix.guangying.share.CommonMomentMediaAdapter.BIG_WIDTH, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call gives the previous URL for its position before the new one, with the same
            // fixed zero, null and false arguments on both sides.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount51, mOldCMVValidateURLMediasInt0, 0, null, null, 0, 0, false, mediasMediasInt0ValidateURL, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount52, mOldCMVValidateURLMediasInt1, 0, null, null, 0, 0, false, mediasMediasInt1ValidateURL, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount53, mOldCMVValidateURLMediasInt2, 0, null, null, 0, 0, false, mediasMediasInt2ValidateURL, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount54, mOldCMVValidateURLMediasInt3, 0, null, null, 0, 0, false, mediasMediasInt3ValidateURL, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount55, mOldCMVValidateURLMediasInt4, 0, null, null, 0, 0, false, mediasMediasInt4ValidateURL, 0, null, null, 0, 0, false);
            // The five visibility ints from mediaTypeVisibility go straight to setVisibility on
            // the matching indicators.
            this.mboundView11.setVisibility(mediasMediasInt4MediaTypeVisibility);
            this.mboundView3.setVisibility(mediasMediasInt0MediaTypeVisibility);
            this.mboundView5.setVisibility(mediasMediasInt1MediaTypeVisibility);
            this.mboundView7.setVisibility(mediasMediasInt2MediaTypeVisibility);
            this.mboundView9.setVisibility(mediasMediasInt3MediaTypeVisibility);
        }

        // The URLs must be stored after the loads; storing them earlier would make the previous
        // and new URLs passed to the adapter equal.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mOldCMVValidateURLMediasInt0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0);
                mOldCMVValidateURLMediasInt0 = mediasMediasInt0ValidateURL;
                // read mOldCMVValidateURLMediasInt1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 1);
                mOldCMVValidateURLMediasInt1 = mediasMediasInt1ValidateURL;
                // read mOldCMVValidateURLMediasInt2 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 2);
                mOldCMVValidateURLMediasInt2 = mediasMediasInt2ValidateURL;
                // read mOldCMVValidateURLMediasInt3 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 3);
                mOldCMVValidateURLMediasInt3 = mediasMediasInt3ValidateURL;
                // read mOldCMVValidateURLMediasInt4 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 4);
                mOldCMVValidateURLMediasInt4 = mediasMediasInt4ValidateURL;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medias
        flag 1 (0x2L): null
    flag mapping end*/
}
