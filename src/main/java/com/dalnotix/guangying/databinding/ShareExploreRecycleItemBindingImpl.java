/*
 * Binds one explore-grid item to a PostEntity: it loads a cover image for the post into ivCover
 * and sets an overlay icon on ivMulti. setEntity or setVariable stores the post, observes it as
 * local field 0 and marks the binding dirty. executeBindings later takes mDirtyFlags under the
 * lock, clears it, and recomputes only what the set bits require. Once read, the first resource is
 * observed as field 1, so edits to it re-derive the cover URL without touching the icon. Each
 * rebind keeps the URL, size and placeholder color it passed, so the image adapter gets the old
 * and new values together.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.ResourceOptionsEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.utils.oss.OssImageUtil;

import java.util.List;

public class ShareExploreRecycleItemBindingImpl extends ShareExploreRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no binding expression are listed here: iv_action_more goes to
        // slot 3. The bound views in slots 1 and 2 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_action_more, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    private int mOldIvCoverAndroidColorColorF8f8f8;
    /**
     * The resized cover URL handed to the image adapter on the previous rebind; it is passed back
     * as the old value next to the new one.
     */
    private String mOldOIUResizeBySLEntityResourcesJavaLangObjectNullBooleanTrueEntityResourcesEmptyJavaLangObjectNullEntityTypeInt1EntityResourcesGetInt0UrlEntityResourcesGetInt0OptionsCoverUrlInt400;
    /**
     * The pixel value of 6dp passed on the previous rebind, the old counterpart of
     * SizeUtils.dp2px(6.0F).
     */
    private int mOldSizeUtilsDp2pxInt6;

    public ShareExploreRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 ivCover, 2 ivMulti and 3 ivActionMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareExploreRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the post and 1 for its first resource, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivCover.setTag(null);
        this.ivMulti.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views get their derived state even before setEntity
        // is called; with no post, the cover gets a null URL and ivMulti a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything: both the 0x7 and the 0x5 masks in
                // executeBindings include it.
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
        // Variable id 20 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.PostEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.PostEntity Entity) {
        // Moves observation to the new post as local field 0, so that post's change notifications
        // reach onChangeEntity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 marks the post as dirty; because the 0x7 and 0x5 masks include it, every derived
            // value is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.PostEntity) object, fieldId);
            case 1 :
                return onChangeFirstResource((com.dalnotix.guangying.entity.ResourcesEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.PostEntity Entity, int fieldId) {
        // Field id 0 is the catch-all change notification; only it dirties the binding, and any
        // specific property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstResource(com.dalnotix.guangying.entity.ResourcesEntity FirstResource, int fieldId) {
        // A change on the first resource sets 0x2. That re-derives the cover URL under mask 0x7
        // but not the ivMulti icon under mask 0x5.
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostEntity entity = mEntity;
        int entityType = 0;
        boolean entityTypeInt2 = false;
        List<ResourcesEntity> entityResources = null;
        boolean entityResourcesJavaLangObjectNull = false;
        boolean entityResourcesIsEmpty = false;
        boolean entityResourcesNotNull = false;
        boolean entityResourcesNullOrEmpty = false;
        boolean entityTypeInt1 = false;
        int entityResourcesSize = 0;
        boolean entityResourcesSizeInt1 = false;
        boolean entityResourcesMulti = false;
        Drawable ivMultiMultiDrawable = null;
        Drawable ivMultiDrawable = null;
        ResourcesEntity firstResource = null;
        String firstResourceUrl = null;
        ResourceOptionsEntity firstResourceOptions = null;
        String firstResourceOptionsCoverUrl = null;
        String entityCoverUrl = null;
        String resizedCoverUrl = null;

        // The low bits are inputs: 0x1 post, 0x2 first resource, 0x4 full rebind. Higher bits are
        // set during this pass to record which branch of each condition is taken, so later blocks
        // read only the values that branch needs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (entity != null) {
                        // read entity.type
                        entityType = entity.getType();
                    }

                    // read entity.type == 2
                    entityTypeInt2 = (entityType) == (2);
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x1000 records type 2 and 0x800 any other type. Only the 0x800 path goes on
                    // to count resources, because type 2 always shows the play icon.
                    if(entityTypeInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

                if (entity != null) {
                    // read entity.resources
                    entityResources = entity.getResources();
                }

                // read entity.resources == null
                entityResourcesJavaLangObjectNull = (entityResources) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                // 0x400 marks a null list and 0x200 a non-null one. isEmpty is called only under
                // 0x200, so a null list is never dereferenced.
                if(entityResourcesJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0xa00L) != 0) {

                if (entity != null) {
                    // read entity.resources
                    entityResources = entity.getResources();
                }

            if ((dirtyFlags & 0x200L) != 0) {
                    if (entityResources != null) {
                        // read entity.resources.isEmpty()
                        entityResourcesIsEmpty = entityResources.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                    // read entity.resources != null
                    entityResourcesNotNull = (entityResources) != (null);
                if((dirtyFlags & 0x800L) != 0) {
                    // 0x100 (non-null list, type other than 2) enables the size check below; 0x80
                    // means there is no list to count.
                    if(entityResourcesNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // A null or empty list sets 0x10 and skips the cover lookup. Only 0x8, meaning at least
        // one resource, leads to get(0) further down, so an empty list never reaches it.
        if ((dirtyFlags & 0x7L) != 0) {
                // read entity.resources == null ? true : entity.resources.isEmpty()
                entityResourcesNullOrEmpty = ((entityResourcesJavaLangObjectNull) ? (true) : (entityResourcesIsEmpty));
            if((dirtyFlags & 0x7L) != 0) {
                if(entityResourcesNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x108L) != 0) {

            if ((dirtyFlags & 0x8L) != 0) {
                    if (entity != null) {
                        // read entity.type
                        entityType = entity.getType();
                    }

                    // read entity.type == 1
                    entityTypeInt1 = (entityType) == (1);
                if((dirtyFlags & 0x8L) != 0) {
                    // Type 1 sets 0x4000 to read the first resource's url; any other type sets
                    // 0x2000 to read its options cover_url instead.
                    if(entityTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    if (entity != null) {
                        // read entity.resources
                        entityResources = entity.getResources();
                    }
                    if (entityResources != null) {
                        // read entity.resources.size()
                        entityResourcesSize = entityResources.size();
                    }

                    // read entity.resources.size() > 1
                    entityResourcesSizeInt1 = (entityResourcesSize) > (1);
            }
        }

        // Example: a type 1 post with three resources gets 0x800, 0x200, 0x8, 0x100 and 0x4000;
        // size 3 > 1 selects ic_share_explore_multi. A post with one resource gets null here,
        // which leaves ivMulti without a drawable.
        if ((dirtyFlags & 0x800L) != 0) {
                // read entity.resources != null ? entity.resources.size() > 1 : false
                entityResourcesMulti = ((entityResourcesNotNull) ? (entityResourcesSizeInt1) : (false));
            if((dirtyFlags & 0x800L) != 0) {
                if(entityResourcesMulti) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read multiple resources ? @drawable/ic_share_explore_multi : null
                ivMultiMultiDrawable = ((entityResourcesMulti) ? (AppCompatResources.getDrawable(this.ivMulti.getContext(), R.drawable.ic_share_explore_multi)) : (null));
        }

        // Type 2 takes precedence: the play icon is used even with several resources, and in that
        // case the multi drawable was never computed, since 0x800 is unset.
        if ((dirtyFlags & 0x5L) != 0) {
                // read entity.type == 2 ? @drawable/ic_create_album_play : multi drawable
                ivMultiDrawable = ((entityTypeInt2) ? (AppCompatResources.getDrawable(this.ivMulti.getContext(), R.drawable.ic_create_album_play)) : (ivMultiMultiDrawable));
        }

        if ((dirtyFlags & 0x6000L) != 0) {

                if (entity != null) {
                    // read entity.resources
                    entityResources = entity.getResources();
                }
                if (entityResources != null) {
                    // read entity.resources.get(0)
                    firstResource = entityResources.get(0);
                }
                // Observes the first resource as local field 1, so that edits to it reach
                // onChangeFirstResource.
                updateRegistration(1, firstResource);

            if ((dirtyFlags & 0x4000L) != 0) {
                    if (firstResource != null) {
                        // read entity.resources.get(0).url
                        firstResourceUrl = firstResource.getUrl();
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (firstResource != null) {
                        // read entity.resources.get(0).options
                        firstResourceOptions = firstResource.getOptions();
                    }
                    // A missing options object leaves the cover URL null instead of failing.
                    if (firstResourceOptions != null) {
                        // read entity.resources.get(0).options.cover_url
                        firstResourceOptionsCoverUrl = firstResourceOptions.getCover_url();
                    }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // images show their own url, other posts show the cover
                entityCoverUrl = ((entityTypeInt1) ? (firstResourceUrl) : (firstResourceOptionsCoverUrl));
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // An empty or null list passes null. Otherwise the URL chosen above goes through
                // OssImageUtil.resizeBySL with 400.
                resizedCoverUrl = OssImageUtil.resizeBySL(((entityResourcesNullOrEmpty) ? (null) : (entityCoverUrl)), 400);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Each setting is passed twice, first the value stored on the previous rebind and then
            // the new one. The placeholder color and the 6dp size are read again on every pass.
            GyImageViewBindingAdapter.loadImageUrl(this.ivCover,
                    this.mOldOIUResizeBySLEntityResourcesJavaLangObjectNullBooleanTrueEntityResourcesEmptyJavaLangObjectNullEntityTypeInt1EntityResourcesGetInt0UrlEntityResourcesGetInt0OptionsCoverUrlInt400,
                    this.mOldSizeUtilsDp2pxInt6, (Drawable) null,
                    Converters.convertColorToDrawable(this.mOldIvCoverAndroidColorColorF8f8f8), 0, 0, false,
                    resizedCoverUrl, SizeUtils.dp2px(6.0F), (Drawable) null,
                    Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_f8f8f8)), 0, 0,
                    false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only a post change (0x1) or a full rebind (0x4) updates the icon; a first-resource
            // change leaves it as it is.
            ImageViewBindingAdapter.setImageDrawable(this.ivMulti, ivMultiDrawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // remember the values passed to the adapter for the next rebind
            this.mOldOIUResizeBySLEntityResourcesJavaLangObjectNullBooleanTrueEntityResourcesEmptyJavaLangObjectNullEntityTypeInt1EntityResourcesGetInt0UrlEntityResourcesGetInt0OptionsCoverUrlInt400 = resizedCoverUrl;
            this.mOldSizeUtilsDp2pxInt6 = SizeUtils.dp2px(6.0F);
            this.mOldIvCoverAndroidColorColorF8f8f8 = getColorFromResource(this.ivCover, R.color.color_f8f8f8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
