/*
 * Binds one post to a list cell: a cover image loaded at the given width, an overlay icon for
 * multi-resource or video-like posts, and a marker shown only on the viewer's own private posts.
 * The setters and the observed objects (post, author, first resource) each set a low dirty bit:
 * 0x1 post, 0x2 first resource, 0x4 author, 0x8 width, 0x10 user id, 0x20 full refresh.
 * executeBindings takes a snapshot of those bits, then sets higher bits that record the branches
 * it takes, and uses both kinds of bits to decide which values to compute and which views to
 * update. Any change to this logic has to keep those two groups of bits consistent.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.ResourceOptionsEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.utils.oss.OssImageUtil;

import java.util.List;

public class MinePostRecycleItemBindingImpl extends MinePostRecycleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, and every bound view is found by tag, so neither table is
        // needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // values last passed to the cover image adapter
    private String mOldCoverUrl;
    /**
     * Previous placeholder color and size handed to the image adapter alongside the new values.
     */
    private int mOldIvCoverColor;
    private int mOldImageWidth;

    public MinePostRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MinePostRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the post, 1 its first resource, 2 its author.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh, and every update mask below includes it.
                mDirtyFlags = 0x20L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false to signal that no variable was set.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.PostEntity) variable);
        }
        else if (23 == variableId) {
            setImageWidth((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setMyUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.PostEntity Entity) {
        // Registration starts observing the new post as local field 0 and stops observing the old
        // one, so later changes to the post reach onChangeEntity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setImageWidth(@Nullable java.lang.Integer ImageWidth) {
        // The width and the user id are plain values, so they are stored without any observation.
        this.mImageWidth = ImageWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setMyUserId(@Nullable java.lang.String MyUserId) {
        this.mMyUserId = MyUserId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.PostEntity) object, fieldId);
            case 1 :
                return onChangeEntityResourcesGetInt0((com.dalnotix.guangying.entity.ResourcesEntity) object, fieldId);
            case 2 :
                return onChangeEntityUser((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.PostEntity Entity, int fieldId) {
        // Field id 0 is the "all properties" id, so only a whole-object notification sets the bit;
        // changes reported under a specific property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityResourcesGetInt0(com.dalnotix.guangying.entity.ResourcesEntity ResourcesGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityUser(com.dalnotix.guangying.entity.UserEntity User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // A snapshot is taken and the flags are cleared under the lock, so setters that run
            // while binding schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostEntity entity = mEntity;
        Integer imageWidth = mImageWidth;
        String myUserId = mMyUserId;
        // Starts as true and is cleared by each check that fails; it stays true only when every
        // condition for the multi-resource icon holds.
        boolean hasMultipleResources = true;
        String entityUserServerId;
        int entityType;
        boolean entityTypeIs2;
        boolean entityResourcesIsNull;
        List<ResourcesEntity> entityResources;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x35 (full refresh, user id, author, post) covers the inputs that decide the
            // private marker.
            if ((dirtyFlags & 0x35L) != 0) {
                UserEntity entityUser;
                if (entity != null) {
                    entityUser = entity.getUser();
                }
                else {
                    entityUser = null;
                }
                // Watches the current author as field 2, so a change in the author's properties
                // reruns this block through bit 0x4.
                updateRegistration(2, entityUser);
                if (entityUser != null) {
                    entityUserServerId = entityUser.getServerId();
                }
                else {
                    entityUserServerId = null;
                }
            }
            else {
                entityUserServerId = null;
            }
            // Mask 0x21 covers the overlay icon. A null post gives type 0, so it takes the
            // type-is-not-2 branch (0x100).
            if ((dirtyFlags & 0x21L) != 0) {
                if (entity != null) {
                    entityType = entity.getType();
                }
                else {
                    entityType = 0;
                }
                entityTypeIs2 = entityType == 2;
                if (entityTypeIs2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            else {
                entityType = 0;
                entityTypeIs2 = false;
            }
            // Mask 0x2b (full refresh, width, first resource, post) covers the cover image. Bit
            // 0x800 records a null resource list and bit 0x400 a non-null one.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (entity != null) {
                    entityResources = entity.getResources();
                }
                else {
                    entityResources = null;
                }
                entityResourcesIsNull = entityResources == null;
                if (entityResourcesIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            else {
                entityResources = null;
                entityResourcesIsNull = false;
            }
        }
        else {
            entityUserServerId = null;
            entityType = 0;
            entityTypeIs2 = false;
            entityResources = null;
            entityResourcesIsNull = false;
        }

        int imageWidthUnboxed;
        if ((dirtyFlags & 0x2bL) != 0) {
            // safeUnbox turns a null width into 0.
            imageWidthUnboxed = ViewDataBinding.safeUnbox(imageWidth);
        }
        else {
            imageWidthUnboxed = 0;
        }

        boolean myUserIdEqualsServerId;
        if ((dirtyFlags & 0x35L) != 0) {
            // TextUtils.equals treats two nulls as equal, so a null viewer id together with an
            // author that has no server id counts as the viewer's own post.
            myUserIdEqualsServerId = TextUtils.equals(myUserId, entityUserServerId);
            if (myUserIdEqualsServerId) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            myUserIdEqualsServerId = false;
        }

        boolean entityTypeIs1;
        boolean entityResourcesIsEmpty;
        boolean entityIsPrivate;
        // Mask 0x2500 runs this block when the post is not type 2, the resource list is non-null,
        // or the post belongs to the viewer.
        if ((dirtyFlags & 0x2500L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if (entity != null) {
                    // Reads the type again because entityType is 0 when mask 0x21 was not dirty.
                    entityType = entity.getType();
                }
                entityTypeIs1 = entityType == 1;
                if (entityTypeIs1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // The bit 0x40000 is set later in this method, so this inner branch is usually
                // skipped; the same flags are set again below once the emptiness check has run.
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (entityTypeIs1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                entityTypeIs1 = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (entity != null) {
                    entityResources = entity.getResources();
                }
                // Emptiness is only known for a non-null list; the null case is folded in below.
                if (entityResources != null) {
                    entityResourcesIsEmpty = entityResources.isEmpty();
                }
                else {
                    entityResourcesIsEmpty = false;
                }
            }
            else {
                entityResourcesIsEmpty = false;
            }
            // privacy_type 2 is only checked for the user's own posts
            entityIsPrivate = (dirtyFlags & 0x2000L) != 0 && (entity != null ? entity.getPrivacy_type() : 0) == 2;
        }
        else {
            entityTypeIs1 = false;
            entityResourcesIsEmpty = false;
            entityIsPrivate = false;
        }

        if ((dirtyFlags & 0x2bL) != 0) {
            // A null list is treated as empty, so bit 0x80000 means there is nothing to show, and
            // 0x40000 means there is at least one resource.
            if (entityResourcesIsNull) {
                entityResourcesIsEmpty = true;
            }
            if (entityResourcesIsEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        else {
            entityResourcesIsEmpty = false;
        }

        int mboundView3Visibility;
        if ((dirtyFlags & 0x35L) != 0) {
            // A post counts as private only when it is the viewer's own post. For example, an own
            // post with privacy_type 2 gives 0 (VISIBLE), and anything else gives 8 (GONE).
            if (!myUserIdEqualsServerId) {
                entityIsPrivate = false;
            }
            if (entityIsPrivate) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            mboundView3Visibility = entityIsPrivate ? 0 : 8;
        }
        else {
            mboundView3Visibility = 0;
        }

        if ((dirtyFlags & 0x40000L) != 0) {
            // The type is read again because the list check may be dirty while the type branch did
            // not run. The bits 0x800000 (type 1) and 0x400000 (other types) choose where the
            // cover URL comes from.
            entityTypeIs1 = (entity != null ? entity.getType() : entityType) == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                if (entityTypeIs1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (entityTypeIs1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        String entityResourcesGetInt0Url;
        String coverUrl;
        boolean entityResourcesNotNull;
        // Mask 0xe00000 covers the URL choice and the type-1 multi-resource check.
        if ((dirtyFlags & 0xe00000L) != 0) {
            if (entity != null) {
                entityResources = entity.getResources();
            }
            if ((dirtyFlags & 0xc00000L) != 0) {
                ResourcesEntity entityResourcesGetInt0;
                if (entityResources != null) {
                    // Only reached under 0x400000 or 0x800000, both of which are set only under
                    // 0x40000, so the list is known to be non-empty here.
                    entityResourcesGetInt0 = entityResources.get(0);
                }
                else {
                    entityResourcesGetInt0 = null;
                }
                // Watches the first resource as field 1, so a change to it sets 0x2 and reloads
                // the cover.
                updateRegistration(1, entityResourcesGetInt0);
                entityResourcesGetInt0Url = (dirtyFlags & 0x800000L) != 0 && entityResourcesGetInt0 != null ? entityResourcesGetInt0.getUrl() : null;
                if ((dirtyFlags & 0x400000L) != 0) {
                    ResourceOptionsEntity entityResourcesGetInt0Options;
                    if (entityResourcesGetInt0 != null) {
                        // For types other than 1, the cover comes from the first resource's
                        // options.cover_url, and a null options value yields a null URL.
                        entityResourcesGetInt0Options = entityResourcesGetInt0.getOptions();
                    }
                    else {
                        entityResourcesGetInt0Options = null;
                    }
                    if (entityResourcesGetInt0Options != null) {
                        coverUrl = entityResourcesGetInt0Options.getCover_url();
                    }
                    else {
                        coverUrl = null;
                    }
                }
                else {
                    coverUrl = null;
                }
            }
            else {
                coverUrl = null;
                entityResourcesGetInt0Url = null;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                entityResourcesNotNull = entityResources != null;
            }
            else {
                entityResourcesNotNull = false;
            }
        }
        else {
            coverUrl = null;
            entityResourcesGetInt0Url = null;
            entityResourcesNotNull = false;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // The multi-resource icon is allowed only for type 1 posts that have a non-null
            // resource list; 0x20000 marks that case.
            if (!entityTypeIs1) {
                entityResourcesNotNull = false;
            }
            if (entityResourcesNotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            entityResourcesNotNull = false;
        }

        // type 1 posts use the resource url itself as cover
        if ((dirtyFlags & 0x40000L) != 0) {
            if (entityTypeIs1) {
                coverUrl = entityResourcesGetInt0Url;
            }
        }
        else {
            coverUrl = null;
        }

        String coverUrlResized;
        if ((dirtyFlags & 0x2bL) != 0) {
            // Requests the cover at size parameter 300; an empty or null resource list passes null
            // as the URL.
            coverUrlResized = OssImageUtil.resizeBySL(entityResourcesIsEmpty ? null : coverUrl, 300);
        }
        else {
            coverUrlResized = null;
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            if (entity != null) {
                entityResources = entity.getResources();
            }
            // More than one resource is required. For example, a list of size 1 clears the flag
            // and a list of size 3 keeps it.
            if ((entityResources != null ? entityResources.size() : 0) <= 1) {
                hasMultipleResources = false;
            }
        }
        else {
            hasMultipleResources = false;
        }

        Drawable mboundView2Drawable;
        if ((dirtyFlags & 0x100L) != 0) {
            // Trace for a type 1 post with two resources: bits 0x100, 0x200000, and then 0x20000
            // are set, the size check passes, and the multi-resource icon is chosen.
            if (!entityResourcesNotNull) {
                hasMultipleResources = false;
            }
            if (hasMultipleResources) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (hasMultipleResources) {
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_share_explore_multi);
            }
            else {
                mboundView2Drawable = null;
            }
        }
        else {
            mboundView2Drawable = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A type 2 post replaces whatever drawable was chosen above with the play icon. Other
            // types keep the multi-resource icon or null.
            if (entityTypeIs2) {
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_create_album_play);
            }
        }
        else {
            mboundView2Drawable = null;
        }

        if ((dirtyFlags & 0x2bL) != 0) {
            // The adapter receives the previous arguments followed by the new ones. The new ones
            // are the resized URL, a placeholder drawn from color_f8f8f8, and imageWidth as both
            // the width and the height.
            GyImageViewBindingAdapter.loadImageUrl(this.ivCover, mOldCoverUrl, 0, (Drawable) null, Converters.convertColorToDrawable(mOldIvCoverColor), mOldImageWidth, mOldImageWidth, false, coverUrlResized, 0, (Drawable) null, Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_f8f8f8)), imageWidthUnboxed, imageWidthUnboxed, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Saved under the same mask as the adapter call, so the next call receives exactly the
            // values passed this time as its old values.
            this.mOldCoverUrl = coverUrlResized;
            this.mOldIvCoverColor = getColorFromResource(this.ivCover, R.color.color_f8f8f8);
            this.mOldImageWidth = imageWidthUnboxed;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
