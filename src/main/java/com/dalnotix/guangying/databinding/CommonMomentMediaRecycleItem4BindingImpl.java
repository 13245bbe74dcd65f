/*
 * Binds a list of ResourcesEntity items to a four-cell media grid, where each of positions 0 to 3
 * gives an image URL to one ImageView and a visibility value to the ImageView after it. setMedias,
 * or setVariable with id 34, stores the list, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits, asks CommonMomentMediaValidator for each
 * position's URL and visibility, and pushes them into the views. Afterwards it records the URLs,
 * so the next pass can give the image adapter both the previous and the new URL. mDirtyFlags is
 * shared by these methods and guarded by synchronizing on this.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.utils.CommonMomentMediaValidator;

public class CommonMomentMediaRecycleItem4BindingImpl extends CommonMomentMediaRecycleItem4Binding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four FrameLayout ids to slots 9 to 12 of the bindings array, so mapBindings
        // finds these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_count4_1, 9);
        sViewsWithIds.put(R.id.fl_count4_2, 10);
        sViewsWithIds.put(R.id.fl_count4_3, 11);
        sViewsWithIds.put(R.id.fl_count4_4, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each follows one grid image: position 0 drives mboundView2, 1 drives mboundView4, 2 drives
     * mboundView6 and 3 drives mboundView8, all through setVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // URLs from the previous binding pass
    private java.lang.String mOldCMVValidateURLMediasInt0;
    /**
     * Each field holds the URL passed as the new value for its position on the last pass. All
     * start null, so on the first pass the adapter gets null as the previous URL.
     */
    private java.lang.String mOldCMVValidateURLMediasInt1;
    private java.lang.String mOldCMVValidateURLMediasInt2;
    private java.lang.String mOldCMVValidateURLMediasInt3;

    /**
     * mapBindings fills a 13-slot array from the root view: slot 0 is the root, slots 1 to 8 are
     * the grid images and their indicators, and slots 9 to 12 are the id-mapped frames.
     */
    public CommonMomentMediaRecycleItem4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonMomentMediaRecycleItem4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. The grid images come
        // from odd slots 1, 3, 5 and 7, each paired with the indicator in the next even slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the views' tags after mapping; setRootTag then associates the root view with this
        // binding.
        this.ivCount41.setTag(null);
        this.ivCount42.setTag(null);
        this.ivCount43.setTag(null);
        this.ivCount44.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, so the views are filled
        // even if setMedias is never called, with medias still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2L alone. executeBindings tests 0x3L, so this
                // still produces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setMedias or invalidateAll, counts as pending until
            // executeBindings clears it.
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
            // The unchecked cast accepts null, but a value for id 34 that is not a List throws
            // ClassCastException.
            setMedias((java.util.List<com.dalnotix.guangying.entity.ResourcesEntity>) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias) {
        // The list is stored before bit 0x1L is set under the lock. An executeBindings that sees
        // the bit therefore also reads this list, and null is passed on to the validator
        // unchanged.
        this.mMedias = Medias;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about id 34 before the rebind is queued.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one synchronized block means a setMedias arriving
        // mid-pass sets the bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediasMediasInt0ValidateURLMediasInt2 = null;
        int mediasMediasInt1MediaTypeVisibility = 0;
        java.lang.String mediasMediasInt0ValidateURL = null;
        int mediasMediasInt2MediaTypeVisibility = 0;
        java.lang.String mediasMediasInt0ValidateURLMediasInt3 = null;
        int mediasMediasInt3MediaTypeVisibility = 0;
        int mediasMediasInt0MediaTypeVisibility = 0;
        java.lang.String mediasMediasInt0ValidateURLMediasInt1 = null;
        // The list is read once, so all eight validator calls use the same reference even if
        // setMedias replaces it during the pass.
        java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> medias = mMedias;

        // 0x3L covers both the medias bit and the full-refresh bit, so either one recomputes all
        // four positions. For example, position 2 yields the URL for ivCount43 and the visibility
        // for mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 1)
                    mediasMediasInt1MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 1);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 2)
                    mediasMediasInt0ValidateURLMediasInt2 = CommonMomentMediaValidator.validateURL(medias, 2);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 2)
                    mediasMediasInt2MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 2);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 3)
                    mediasMediasInt3MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 3);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 1)
                    mediasMediasInt0ValidateURLMediasInt1 = CommonMomentMediaValidator.validateURL(medias, 1);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0)
                    mediasMediasInt0ValidateURL = CommonMomentMediaValidator.validateURL(medias, 0);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0)
                    mediasMediasInt0MediaTypeVisibility = CommonMomentMediaValidator.mediaTypeVisibility(medias, 0);
                    // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 3)
                    mediasMediasInt0ValidateURLMediasInt3 = CommonMomentMediaValidator.validateURL(medias, 3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call passes the position's previous URL before its new one; the zero, null and
            // false arguments are the same for both sides.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount41, mOldCMVValidateURLMediasInt0, 0, null, null, 0, 0, false, mediasMediasInt0ValidateURL, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount42, mOldCMVValidateURLMediasInt1, 0, null, null, 0, 0, false, mediasMediasInt0ValidateURLMediasInt1, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount43, mOldCMVValidateURLMediasInt2, 0, null, null, 0, 0, false, mediasMediasInt0ValidateURLMediasInt2, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount44, mOldCMVValidateURLMediasInt3, 0, null, null, 0, 0, false, mediasMediasInt0ValidateURLMediasInt3, 0, null, null, 0, 0, false);
            // Each int from mediaTypeVisibility is passed straight to setVisibility on the
            // indicator for that position.
            this.mboundView2.setVisibility(mediasMediasInt0MediaTypeVisibility);
            this.mboundView4.setVisibility(mediasMediasInt1MediaTypeVisibility);
            this.mboundView6.setVisibility(mediasMediasInt2MediaTypeVisibility);
            this.mboundView8.setVisibility(mediasMediasInt3MediaTypeVisibility);
        }

        // Recording runs after the loads. If it ran earlier, the previous and new URLs given to
        // the adapter on this pass would be identical.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mOldCMVValidateURLMediasInt0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0);
                mOldCMVValidateURLMediasInt0 = mediasMediasInt0ValidateURL;
                // read mOldCMVValidateURLMediasInt1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 1);
                mOldCMVValidateURLMediasInt1 = mediasMediasInt0ValidateURLMediasInt1;
                // read mOldCMVValidateURLMediasInt2 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 2);
                mOldCMVValidateURLMediasInt2 = mediasMediasInt0ValidateURLMediasInt2;
                // read mOldCMVValidateURLMediasInt3 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 3);
                mOldCMVValidateURLMediasInt3 = mediasMediasInt0ValidateURLMediasInt3;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medias
        flag 1 (0x2L): null
    flag mapping end*/
}
