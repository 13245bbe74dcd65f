/*
 * Binds a ResourcesEntity into a grid cell holding a cover ImageView and a second ImageView whose
 * visibility alone is bound. On each pass executeBindings takes entity.url when file_type is 1 and
 * entity.options.cover_url otherwise. It passes that url through OssImageUtil.resizeBySL with 300
 * and hands old and new values, plus a color_f8f8f8 drawable, to the image adapter. The second
 * image shows only for a non-null entity whose file_type is not 1. The resized url and the
 * drawable are cached after each pass as the next pass's old values.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

/**
 * Binds one grid cell of a moment's resources: the photo, or the cover of a video with the play
 * icon over it. Dirty bits: 0x1 entity, 0x2 everything.
 */
public class MomentMainRecycleItemBindingImpl extends MomentMainRecycleItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field; found by its tag, and only its visibility is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // values
    private java.lang.String mOldOIUResizeBySLEntityCoverUrlInt300;
    /**
     * Cached after each pass and passed back to the adapter as the old placeholder.
     */
    private android.graphics.drawable.Drawable mOldIvCoverAndroidColorColorF8f8f8;

    public MomentMainRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, ivCover at 1 and the play icon at 2, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MomentMainRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the entity, in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the binding tags keeps mapBindings from matching these views again.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask below, so a full pass runs every branch.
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
        // Only id 20 is accepted; any other id returns false.
        boolean variableSet = true;
        // entity
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.ResourcesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.ResourcesEntity Entity) {
        // Slot 0 now observes the new entity; null only drops the previous registration.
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
    private boolean onChangeEntity(com.dalnotix.guangying.entity.ResourcesEntity Entity, int fieldId) {
        // Only a whole-object notification marks the entity dirty; any other field id is ignored.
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
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.ResourcesEntity entity = mEntity;
        int entityFileType = 0;
        boolean entityFileTypeInt1 = false;
        java.lang.String entityUrl = null;
        com.dalnotix.guangying.entity.ResourceOptionsEntity entityOptions = null;
        java.lang.String entityOptionsCoverUrl = null;
        java.lang.String entityCoverUrl = null;
        java.lang.String oIUResizeBySLEntityCoverUrlInt300 = null;
        int entityFileTypeInt1ViewGONEViewVISIBLE = 0;

        // 0x3 means the entity changed (0x1) or a full pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves file_type 0, and url and options null.
                if (entity != null) {
                    // read entity.file_type
                    entityFileType = entity.getFile_type();
                    // read entity.url
                    entityUrl = entity.getUrl();
                    // read entity.options
                    entityOptions = entity.getOptions();
                }
                // When options is null the video cover stays null, so resizeBySL receives null for
                // a video.
                if (entityOptions != null) {
                    // read entity.options.cover_url
                    entityOptionsCoverUrl = entityOptions.getCover_url();
                }


                // read entity.file_type == 1
                entityFileTypeInt1 = (entityFileType) == (1);
                // read entity.file_type == 1 ? entity.url : entity.options.cover_url
                entityCoverUrl = ((entityFileTypeInt1) ? (entityUrl) : (entityOptionsCoverUrl));
                // read OssImageUtil.resizeBySL(cover, 300)
                oIUResizeBySLEntityCoverUrlInt300 = com.dalnotix.guangying.utils.oss.OssImageUtil.resizeBySL(entityCoverUrl, 300);
                // read entity.file_type == 1 ? View.GONE : View.VISIBLE
                entityFileTypeInt1ViewGONEViewVISIBLE = ((entityFileTypeInt1 || entity == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // Old values first, then the new ones; only the url changes between rows.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCover, this.mOldOIUResizeBySLEntityCoverUrlInt300, 0, (android.graphics.drawable.Drawable) null, this.mOldIvCoverAndroidColorColorF8f8f8, 0, 0, false, oIUResizeBySLEntityCoverUrlInt300, 0, (android.graphics.drawable.Drawable) null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_f8f8f8)), 0, 0, false);
            // E.g. file_type 1 with url u loads resizeBySL(u, 300) and hides the icon; file_type 2
            // loads the resized options.cover_url and shows it; a null entity hides it.
            this.mboundView2.setVisibility(entityFileTypeInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Saved after the adapter call, so the next pass compares against what was just
            // loaded.
            this.mOldOIUResizeBySLEntityCoverUrlInt300 = oIUResizeBySLEntityCoverUrlInt300;
            // The color is resolved from ivCover's context again and converted into a fresh
            // drawable, which becomes next pass's old placeholder.
            this.mOldIvCoverAndroidColorColorF8f8f8 = androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_f8f8f8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
