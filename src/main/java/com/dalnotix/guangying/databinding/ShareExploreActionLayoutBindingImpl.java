/*
 * Keeps the like icon of a post action row in step with a PostEntity: the post is observed as
 * local field 0, and its like flag picks between the liked and unliked drawables for ivLike.
 * setEntity, post property notifications and invalidateAll set bits in mDirtyFlags under the lock.
 * executeBindings snapshots and clears those bits, then reloads the drawable when any of the low
 * three bits is set. The message and report views are only exposed, never bound.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;

public class ShareExploreActionLayoutBindingImpl extends ShareExploreActionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Message and report views have ids but no bindings, so they are mapped by id into slots 2
        // and 3. ivLike at slot 1 and the root at slot 0 are found as bound views.
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.iv_report, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new post or a notification for field 0, 0x2 a notification for field 29, and
     * 0x4 a full rebind. 0x8 and 0x10 appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShareExploreActionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareExploreActionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        // Among the child views only ivLike has its tag cleared, alongside the root.
        this.ivLike.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setEntity((PostEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable PostEntity Entity) {
        // Registering before storing lets property changes on the new post flow into onFieldChange
        // as local field 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntity((PostEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntity(PostEntity Entity, int fieldId) {
        // Both handled ids lead to the same refresh because executeBindings tests the combined
        // mask 0x7; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostEntity entityObj = mEntity;
        boolean isLikeBoolean0 = false;
        Drawable androidxAppcompatContentResContextCompatGetDrawableIvLikeGetContextRcDrawableIcShareExploreLikeIvLikeGetContextRcDrawableIcShareExploreLiked = null;
        // Records which drawable branch was taken: 0x10 for liked, 0x8 for not liked.
        long curDirtyFlags = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null post leaves the flag false, so the unliked drawable is shown.
            if (entityObj != null) {
                // read entity.is_like
                isLikeBoolean0 = entityObj.isIs_like();
            }

            // mark which branch of the condition is bound
            if ((dirtyFlags & 0x7L) != 0) {
                if (isLikeBoolean0) {
                    curDirtyFlags = 0x10L;
                } else {
                    curDirtyFlags = 0x8L;
                }
                // These bits are merged only into the local snapshot, so mDirtyFlags itself never
                // holds them.
                dirtyFlags |= curDirtyFlags;
            }
            // read entity.is_like ? @drawable/ic_share_explore_liked : @drawable/ic_share_explore_like
            if (isLikeBoolean0) {
                // Example: a post whose isIs_like() returns true sets curDirtyFlags to 0x10 and
                // loads ic_share_explore_liked; false gives 0x8 and ic_share_explore_like.
                androidxAppcompatContentResContextCompatGetDrawableIvLikeGetContextRcDrawableIcShareExploreLikeIvLikeGetContextRcDrawableIcShareExploreLiked = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_share_explore_liked);
            } else {
                androidxAppcompatContentResContextCompatGetDrawableIvLikeGetContextRcDrawableIcShareExploreLikeIvLikeGetContextRcDrawableIcShareExploreLiked = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_share_explore_like);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable is fetched again with the view's context on every pass through this
            // block.
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, androidxAppcompatContentResContextCompatGetDrawableIvLikeGetContextRcDrawableIcShareExploreLikeIvLikeGetContextRcDrawableIcShareExploreLiked);
        }
    }
}
