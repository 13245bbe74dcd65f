/*
 * Binds a PostEntity to a list row: the post's work count goes to tvCount, its place name goes to
 * tvName, and a cover taken from its first resource goes to ivCover. setEntity and the
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then derives extra branch bits (resources null, resources
 * empty, type 1) so that each view is written only when one of its inputs changed. The entity, its
 * place and its first resource are registered as observable slots 0, 1 and 2, and the last cover
 * arguments are cached for the image adapter.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.ResourceOptionsEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.utils.oss.OssImageUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class MineTraceRecycleItemBindingImpl extends MineTraceRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings fills the view slots only from the tagged views of
        // the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // values last passed to the cover image adapter
    private String mOldCoverUrl;
    /**
     * The converted pixel value and color last given to the cover adapter, kept with mOldCoverUrl
     * so that the next call can pass the previous argument set.
     */
    private int mOldImageSize;
    private int mOldPlaceholderColor;

    public MineTraceRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views in slot order: the root layout (0), tvName (1), ivCover (2)
        // and tvCount (3). The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineTraceRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: the entity (0),
        // entity.place (1) and the first resource (2).
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (QMUIRoundButton) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.ivCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: every mask tested in executeBindings (0x9, 0xb, 0xd)
                // contains it, so all three views are refreshed. Assigning instead of OR-ing drops
                // any pending bits, which this bit already covers.
                mDirtyFlags = 0x8L;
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
        // 20 is the variable id routed to setEntity; any other id returns false, telling the
        // caller this binding does not take that variable.
        if (20 == variableId) {
            setEntity((PostEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable PostEntity Entity) {
        // Moves the slot 0 listener to the new entity before storing it, so later change
        // notifications from this object reach onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 alone is enough here because it is part of 0x9, 0xb and 0xd, so every view
            // recomputes from the new entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so it tells which observed
        // object sent the change.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((PostEntity) object, fieldId);
            case 1 :
                return onChangeEntityPlace((PlaceEntity) object, fieldId);
            case 2 :
                return onChangeEntityResourcesGetInt0((ResourcesEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(PostEntity Entity, int fieldId) {
        // Only fieldId 0, the whole-object notification, is acted on; single-property changes
        // return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityPlace(PlaceEntity Place, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Place changes set 0x2, which only mask 0xb (tvName) contains, so the count
                    // and the cover are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityResourcesGetInt0(ResourcesEntity EntityResourcesInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // First-resource changes set 0x4, which only mask 0xd contains, so only the
                    // cover is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ResourcesEntity> entityResources = null;
        String entityPlaceName = null;
        String entityWorkCount = null;
        PlaceEntity entityPlace = null;
        String entityUrl = null;
        String entityResourceOptionsCoverUrl = null;
        String resizedCoverUrl = null;
        boolean entityResourcesNull = false;
        int entityType = 0;
        boolean entityResourcesNullResourcesIsEmpty = false;
        PostEntity entity = mEntity;
        ResourcesEntity entityResourcesInt0 = null;
        ResourceOptionsEntity entityResourceOptions = null;
        boolean typeInt1 = false;

        // 0xf is the union of the four input bits; if none of them is set, none of the later
        // branch bits can be derived.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (entity != null) {
                    // read entity.work_count
                    entityWorkCount = entity.getWork_count();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (entity != null) {
                    // read entity.place
                    entityPlace = entity.getPlace();
                }
                // Re-registers slot 1 on every pass through this branch, so the listener follows
                // whichever PlaceEntity the post currently holds.
                updateRegistration(1, entityPlace);

                    // read entity.place.name
                    entityPlaceName = ((entityPlace) != null) ? entityPlace.getName() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (entity != null) {
                    // read entity.resources
                    entityResources = entity.getResources();
                }

                    // read entity.resources == null
                    entityResourcesNull = (entityResources) == (null);
                // 0x80 (resources null) and 0x40 (resources present) are set only in the local
                // copy; they steer later steps of this pass and are never stored back.
                if((dirtyFlags & 0xdL) != 0) {
                    if(entityResourcesNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }


        // Runs only when bit 0x40 marked the list as present, so isEmpty is read here only on an
        // existing list.
        if ((dirtyFlags & 0x40L) != 0) {



                if (entity != null) {
                    // read entity.resources
                    entityResources = entity.getResources();
                }


                if (entityResources != null) {
                    // read entity.resources.isEmpty()
                    entityResourcesNullResourcesIsEmpty = entityResources.isEmpty();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read entity.resources == null ? true : entity.resources.isEmpty()
                entityResourcesNullResourcesIsEmpty = entityResourcesNull ? true : entityResourcesNullResourcesIsEmpty;
            if((dirtyFlags & 0xdL) != 0) {
                // 0x20 means there is no usable resource and 0x10 means there is at least one;
                // only 0x10 leads on to reading the type and the first item.
                if(entityResourcesNullResourcesIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }


        // Example: a post of type 1 sets 0x200 and later takes resources.get(0).url; a post of any
        // other type sets 0x100 and takes get(0).options.cover_url.
        if ((dirtyFlags & 0x10L) != 0) {

                // read entity.type
                entityType = (entity != null) ? entity.getType() : 0;

                // read entity.type == 1
                typeInt1 = (entityType) == (1);
            if((dirtyFlags & 0x10L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x300 is set only after 0x10, so the list is known to hold at least one item when get(0)
        // is called.
        if ((dirtyFlags & 0x300L) != 0) {


                if (entity != null) {
                    // read entity.resources
                    entityResources = entity.getResources();
                }
                if (entityResources != null) {
                    // read entity.resources.get(0)
                    entityResourcesInt0 = entityResources.get(0);
                }
                // Slot 2 follows the first resource, so that resource's changes set bit 0x4 and
                // reload the cover.
                updateRegistration(2, entityResourcesInt0);
            if ((dirtyFlags & 0x200L) != 0) {



                    // read entity.resources.get(0).url
                    entityUrl = ((entityResourcesInt0) != null) ? entityResourcesInt0.getUrl() : null;
            }
            if ((dirtyFlags & 0x100L) != 0) {


                    if (entityResourcesInt0 != null) {
                        // read entity.resources.get(0).options
                        entityResourceOptions = entityResourcesInt0.getOptions();
                    }


                    if (entityResourceOptions != null) {
                        // read entity.resources.get(0).options.cover_url
                        entityResourceOptionsCoverUrl = entityResourceOptions.getCover_url();
                    }
            }
        }

        // Without 0x10 (no resources, or no input bit set), the candidate URL is forced to null.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read entity.type == 1 ? entity.resources.get(0).url : entity.resources.get(0).options.cover_url
                    entityResourceOptionsCoverUrl = typeInt1 ? entityUrl : entityResourceOptionsCoverUrl;
        }
        else {
            entityResourceOptionsCoverUrl = null;
        }
        // Example: a type 1 post whose first url is u gives resizeBySL(u, 1080); an empty list
        // passes null whatever the type branch produced.
        if ((dirtyFlags & 0xdL) != 0) {
                // no cover when the post has no resources
                resizedCoverUrl = OssImageUtil.resizeBySL(entityResourcesNullResourcesIsEmpty ? null : entityResourceOptionsCoverUrl, 1080);

                // The adapter receives the previous call's values first (old URL, old pixel value,
                // old placeholder color) and the new ones after (new URL, dp2px(10) and the
                // color_f8f8f8 placeholder).
                GyImageViewBindingAdapter.loadImageUrl(this.ivCover, mOldCoverUrl, mOldImageSize, (Drawable) null, Converters.convertColorToDrawable(mOldPlaceholderColor), 0, 0, false, resizedCoverUrl, SizeUtils.dp2px(10.0F), (Drawable) null, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(ivCover, R.color.color_f8f8f8)), 0, 0, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, entityWorkCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, entityPlaceName);
        }
        if ((dirtyFlags & 0xdL) != 0) {


            // These are stored only after the adapter call, so during that call the fields still
            // hold the previous arguments. Using the same mask 0xd keeps them in step with what
            // the adapter last saw.
            mOldCoverUrl = resizedCoverUrl;
            mOldImageSize = SizeUtils.dp2px(10.0F);
            mOldPlaceholderColor = ViewDataBinding.getColorFromResource(ivCover, R.color.color_f8f8f8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
