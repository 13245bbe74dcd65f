/*
 * Concrete binding for post_tag_fragment that turns the media variable into the visibility of
 * three views. setMedia, also reachable through setVariable with id 33, stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x4. executeBindings takes a
 * snapshot of mDirtyFlags and clears them under the lock. When either bit is set, it recomputes
 * the visibilities from the media's MIME type via PictureMimeType.isHasImage. onFieldChange always
 * returns false, so no observed field ever marks this binding dirty.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.luck.picture.lib.config.PictureMimeType;

public class PostTagFragmentBindingImpl extends PostTagFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root and the views in slots 1 to 3 are found by their binding
        // tags, the rest by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are looked up by id; with slots 0 to 3 this makes the nine slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.fl_res, 4);
        sViewsWithIds.put(R.id.fl_tag_add, 5);
        sViewsWithIds.put(R.id.tv_tag_add, 6);
        sViewsWithIds.put(R.id.base_app_bar_layout, 7);
        sViewsWithIds.put(R.id.base_recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostTagFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostTagFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; the slot numbers map each view to its
        // parent-class field, e.g. slot 1 to tagView and slot 2 to videoView.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dalnotix.guangying.view.tag.InstaTag) bindings[1]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[6]
            , (com.dalnotix.guangying.view.TagPreviewVideoView) bindings[2]
            );
        // Views that carry a binding expression have their lookup tags cleared once found.
        this.baseActivityMvvmRefreshView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings computes all three visibilities even before
        // any media is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x4 alone still triggers a full recompute
                // because both bits are tested together through the 0x5 mask.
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
        // 33 is the generated id of the "media" variable
        if (33 == variableId) {
            // The cast throws ClassCastException if something other than a LocalMedia is passed
            // under this id.
            setMedia((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else {
            // Unknown ids are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.luck.picture.lib.entity.LocalMedia Media) {
        // The value is stored even when unchanged; every call marks the binding dirty and
        // schedules a rebind.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 33 changed before the rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so flags set while this method runs
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMedia is read once; every value derived below comes from this local.
        com.luck.picture.lib.entity.LocalMedia media = mMedia;
        java.lang.String mediaGetMimeType = null;
        boolean mediaJavaLangObjectNull = false;
        boolean mediaIsHasImageMediaGetMimeType = false;
        int mediaIsHasImageMediaGetMimeTypeViewVISIBLEViewGONE = 0;
        int mediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE = 0;
        int mediaJavaLangObjectNullViewGONEMediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE = 0;

        // 0x5 is 0x1 (media set) OR 0x4 (full invalidate); with neither bit set, nothing below
        // runs and no visibility changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null media the MIME type stays null and is still passed to isHasImage below.
            if (media != null) {
                // read media.mimeType
                mediaGetMimeType = media.getMimeType();
            }

            // read media == null
            mediaJavaLangObjectNull = (media) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(mediaJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read PictureMimeType.isHasImage(media.mimeType)
                mediaIsHasImageMediaGetMimeType = PictureMimeType.isHasImage(mediaGetMimeType);
            if((dirtyFlags & 0xdL) != 0) {
                if(mediaIsHasImageMediaGetMimeType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read PictureMimeType.isHasImage(media.mimeType) ? View.VISIBLE : View.GONE
                mediaIsHasImageMediaGetMimeTypeViewVISIBLEViewGONE = ((mediaIsHasImageMediaGetMimeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read PictureMimeType.isHasImage(media.mimeType) ? View.GONE : View.VISIBLE
                mediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE = ((mediaIsHasImageMediaGetMimeType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: non-null media with a non-image type makes isHasImage false, so videoView gets
        // VISIBLE; null media gives GONE whatever isHasImage returned.
        if ((dirtyFlags & 0x5L) != 0) {
                // read media == null ? View.GONE : (PictureMimeType.isHasImage(media.mimeType) ? View.GONE : View.VISIBLE)
                mediaJavaLangObjectNullViewGONEMediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE = ((mediaJavaLangObjectNull) ? (android.view.View.GONE) : (mediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE));
        }
        // Worked cases: image media gives refresh view GONE, tagView VISIBLE, videoView GONE;
        // non-image media gives VISIBLE, GONE, VISIBLE. Whenever this block runs, the refresh view
        // and tagView get opposite values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.baseActivityMvvmRefreshView.setVisibility(mediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE);
            this.tagView.setVisibility(mediaIsHasImageMediaGetMimeTypeViewVISIBLEViewGONE);
            this.videoView.setVisibility(mediaJavaLangObjectNullViewGONEMediaIsHasImageMediaGetMimeTypeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
