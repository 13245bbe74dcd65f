/*
 * Binds one six-slot media grid item from two variables. A remain string shows or hides one bold
 * text view and fills it. A media list gives each of indexes 0 to 5 one image view's URL and one
 * companion image view's visibility, both through CommonMomentMediaValidator. setRemain and
 * setMedias store the value, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and redoes only the groups whose bits are set.
 * The mOld URL fields carry each slot's previous URL into the next image load, and only the first
 * or an invalidated bind sets the first frame's size.
 */
package com.dalnotix.guangying.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class CommonMomentMediaRecycleItem6BindingImpl extends CommonMomentMediaRecycleItem6Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five frame layouts with these ids take the fixed slots 15 to 19 of the bindings
        // array, which the constructor casts and passes to the base class in that same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_count6_2, 15);
        sViewsWithIds.put(R.id.fl_count6_3, 16);
        sViewsWithIds.put(R.id.fl_count6_4, 17);
        sViewsWithIds.put(R.id.fl_count_6_5, 18);
        sViewsWithIds.put(R.id.fl_count6_6, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.dalnotix.guangying.view.GyMediumBoldTextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // urls passed to the image adapter on the previous binding
    private String mOldCMVValidateURLMediasInt0;
    private String mOldCMVValidateURLMediasInt1;
    private String mOldCMVValidateURLMediasInt2;
    private String mOldCMVValidateURLMediasInt3;
    private String mOldCMVValidateURLMediasInt4;
    private String mOldCMVValidateURLMediasInt5;

    public CommonMomentMediaRecycleItem6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: views 0 to 14 found through layout tags plus the
        // five id-mapped frame layouts at 15 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommonMomentMediaRecycleItem6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so only the two setters
        // and invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        // Each bound view's tag is cleared after mapping so the binding tags read by mapBindings
        // are not left on the views.
        this.flCoun61.setTag(null);
        this.ivCoun61.setTag(null);
        this.ivCount62.setTag(null);
        this.ivCount63.setTag(null);
        this.ivCount64.setTag(null);
        this.ivCount65.setTag(null);
        this.ivCount66.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests the first bind, so every view receives its initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone is enough: 0x4 & 0x5 and 0x4 & 0x6 are
                // both non-zero, so executeBindings still runs the remain, medias and size groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setRemain and setMedias; any
        // other id returns false so the caller knows this binding has no such variable, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (48 == variableId) {
            setRemain((String) variable);
        }
        else if (34 == variableId) {
            setMedias((java.util.List<com.dalnotix.guangying.entity.ResourcesEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemain(@Nullable String Remain) {
        // Only records the value and marks bit 0x1; the text view changes when executeBindings
        // runs, not here.
        this.mRemain = Remain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias) {
        // Marks bit 0x2, so the next bind recomputes all six URLs and visibilities but leaves the
        // remain text as it is.
        this.mMedias = Medias;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while this bind runs sets
            // a fresh bit that the next pass handles, instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remain = mRemain;
        java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> medias = mMedias;
        java.lang.String mediasInt5 = null;
        java.lang.String mediasInt0 = null;
        java.lang.String mediasInt1 = null;
        int mediasInt5Type = 0;
        java.lang.String mediasInt4 = null;
        int mediasInt4Type = 0;
        java.lang.String mediasInt2 = null;
        java.lang.String mediasInt3 = null;
        int remainIsEmptyViewGONEViewVISIBLE = 0;
        boolean remainIsEmpty = false;
        int mediasInt0Type = 0;
        int mediasInt1Type = 0;
        int mediasInt2Type = 0;
        int mediasInt3Type = 0;

        // 0x5 combines the remain bit 0x1 with the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(remain)
                remainIsEmpty = TextUtils.isEmpty(remain);
            if ((dirtyFlags & 0x5L) != 0) {
                if(remainIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(remain) ? View.GONE : View.VISIBLE
                remainIsEmptyViewGONEViewVISIBLE = ((remainIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 combines the medias bit 0x2 with the invalidate bit 0x4; each index 0 to 5 yields
        // one URL and one visibility value for its slot.
        if ((dirtyFlags & 0x6L) != 0) {

                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x5)
                mediasInt5 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x5);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x0)
                mediasInt0 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x0);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x5)
                mediasInt5Type = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x5);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x1)
                mediasInt1 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x1);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x2)
                mediasInt2Type = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x2);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x4)
                mediasInt4 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x4);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x4)
                mediasInt4Type = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x4);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x0)
                mediasInt0Type = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x0);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x2)
                mediasInt2 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x2);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x1)
                mediasInt1Type = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x1);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x3)
                mediasInt3 = com.dalnotix.guangying.utils.CommonMomentMediaValidator.validateURL(medias, 0x3);
                // read com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x3)
                mediasInt3Type = com.dalnotix.guangying.utils.CommonMomentMediaValidator.mediaTypeVisibility(medias, 0x3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextUtils.isEmpty treats null and an empty string alike, so either one hides
            // mboundView14 with GONE, while a remain of "5" shows it and sets its text to "5".
            this.mboundView14.setVisibility(remainIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, remain);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot N uses the overlay image view at bindings index 2N+3 and the loaded image view
            // at 2N+2; for index 4 that is mboundView11 here and ivCount65 (bindings[10]) below.
            this.mboundView11.setVisibility(mediasInt4Type);
            this.mboundView13.setVisibility(mediasInt5Type);
            this.mboundView3.setVisibility(mediasInt0Type);
            this.mboundView5.setVisibility(mediasInt1Type);
            this.mboundView7.setVisibility(mediasInt2Type);
            this.mboundView9.setVisibility(mediasInt3Type);
            // Each call passes the previous URL with fixed defaults first, then the new URL with
            // the same defaults, so the adapter receives both the old and the new value for its
            // slot.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCoun61, this.mOldCMVValidateURLMediasInt0, 0, null, null, 0, 0, false, mediasInt0, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount62, this.mOldCMVValidateURLMediasInt1, 0, null, null, 0, 0, false, mediasInt1, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount63, this.mOldCMVValidateURLMediasInt2, 0, null, null, 0, 0, false, mediasInt2, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount64, this.mOldCMVValidateURLMediasInt3, 0, null, null, 0, 0, false, mediasInt3, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount65, this.mOldCMVValidateURLMediasInt4, 0, null, null, 0, 0, false, mediasInt4, 0, null, null, 0, 0, false);
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCount66, this.mOldCMVValidateURLMediasInt5, 0, null, null, 0, 0, false, mediasInt5, 0, null, null, 0, 0, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The setters never set 0x4, so this width of BIG_WIDTH with height 0 is applied only
            // on the first bind or after invalidateAll.
            com.dalnotix.guangying.binding.GyViewGroupBindingAdapter.setViewLayoutWidthAndHeight(this.flCoun61, com.dalnotix.guangying.share.CommonMomentMediaAdapter.BIG_WIDTH, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Saved only after the six loads above, so those calls received the last pass's
                // URLs as their old values; storing them earlier would pass the new URL as both
                // old and new.
                this.mOldCMVValidateURLMediasInt0 = mediasInt0;
                this.mOldCMVValidateURLMediasInt1 = mediasInt1;
                this.mOldCMVValidateURLMediasInt2 = mediasInt2;
                this.mOldCMVValidateURLMediasInt3 = mediasInt3;
                this.mOldCMVValidateURLMediasInt4 = mediasInt4;
                this.mOldCMVValidateURLMediasInt5 = mediasInt5;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remain
        flag 1 (0x2L): medias
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(remain) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(remain) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
