/*
 * Pushes a MomentEntity into the bottom-bar views: the like-icon tint, the like-count text, the
 * comment-count text, and a fixed drawable size on the comment text. setEntity and the entity's
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. Each
 * group of entity properties has its own bit, so a change to one property leaves unrelated views
 * alone.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;

public class MomentMainBottomLayoutBindingImpl extends MomentMainBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id; each number is that view's slot in
        // the array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow, 4);
        sViewsWithIds.put(R.id.sbv_like, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_upload, 7);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    // drawable size last passed to the tvComment adapter
    private int mOldSizeUtilsDp2pxFloat225f;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bind runs. Bits are 0x1 for entity replaced or all its properties changed, 0x2
     * for fields 31/29, 0x4 for field 32 and 0x10 for a full refresh; 0x20 to 0x100 are set only
     * inside executeBindings to choose branches.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MomentMainBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: 0 is the root, 1 to 3 are the views with expressions (ivLike,
        // tvComment, tvLikeCount), and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MomentMainBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the entity observed in setEntity.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (xyz.hanks.library.bang.SmallBangView) bindings[5]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that were set on these views, now that they have been mapped.
        this.ivLike.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so this single bit
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the entity variable; any other id returns false so the caller knows it
        // was not handled here.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.MomentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.MomentEntity Entity) {
        // Observes the new entity in local slot 0, replacing any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Every entity mask includes 0x1, so replacing the entity refreshes the tint, the like
            // text and the comment text, but not the drawable size (0x10).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the entity registered in setEntity.
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.MomentEntity) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids of the entity's bindable properties
    private boolean onChangeEntity(com.dalnotix.guangying.entity.MomentEntity Entity, int fieldId) {
        // Id 0 means every property changed, so it sets the same bit as replacing the entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    // Fields 31 and 29 both set 0x2, which only the tint mask 0x13 tests, so they
                    // recolour the like icon without touching either text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    // Field 32 sets 0x4, which only mask 0x15 tests, so it redoes the like-count
                    // text alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so changes that arrive during this
            // bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxEntityLike_countCharSequenceACEntityLikeCount = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxEntityComment_count = null;
        com.dalnotix.guangying.entity.MomentEntity Entity = mEntity;
        boolean Entity_likeCountEqualsZero = false;
        android.content.res.ColorStateList EntityLikeTint = null;
        java.lang.String stringComCommentCount = null;
        java.lang.Object likeCount = null;
        boolean entityCommentCountEqualsZero = false;
        java.lang.String stringComLikeCount = null;


        // 0x1f covers every input bit, so any pending change enters the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Entity != null) {
                        // read Entity.is_like
                        Entity.isIs_like();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (Entity != null) {
                        // read Entity.commentCountEqualsZero
                        entityCommentCountEqualsZero = Entity.getCommentCountEqualsZero();
                    }
                // The zero test sets exactly one of 0x100 or 0x80; only 0x80 leads on to reading
                // comment_count.
                if((dirtyFlags & 0x11L) != 0) {
                    if(entityCommentCountEqualsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Entity != null) {
                        // read Entity.likeTint
                        EntityLikeTint = Entity.getLikeTint();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Entity != null) {
                        // read Entity::likeCountEqualsZero
                        Entity_likeCountEqualsZero = Entity.getLikeCountEqualsZero();
                    }
                // Example: a nonzero like count sets 0x20, so like_count is read and 12 becomes
                // the text "12次赞"; a zero count sets 0x40 and the text is empty.
                if((dirtyFlags & 0x15L) != 0) {
                    if(Entity_likeCountEqualsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (Entity != null) {
                    // read Entity.like_count
                    likeCount = Entity.getLike_count();
                }


                // read (Entity.like_count) + ("次赞")
                stringComLikeCount = likeCount + "次赞";
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (Entity != null) {
                    // read Entity.comment_count
                    stringComCommentCount = Entity.getComment_count();
                }
        }
        // Chooses between the empty string and the suffixed count; stringComLikeCount is filled
        // only when 0x20 was set, which is exactly when it is chosen.
        if ((dirtyFlags & 0x15L) != 0) {

                // read Entity.likeCountEqualsZero ? "" : (Entity.like_count) + ("次赞")
                androidXDatabindingViewDataBindingSafeUnboxEntityLike_countCharSequenceACEntityLikeCount = ((Entity_likeCountEqualsZero) ? ("") : (stringComLikeCount));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read Entity.commentCountEqualsZero ? "" : Entity.comment_count
                androidXDatabindingViewDataBindingSafeUnboxEntityComment_count = ((entityCommentCountEqualsZero) ? ("") : (stringComCommentCount));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icon's original
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.ivLike.setImageTintList(EntityLikeTint);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, androidXDatabindingViewDataBindingSafeUnboxEntityComment_count);
        }
        // Runs only on a full refresh (0x10), never on entity changes alone.
        if ((dirtyFlags & 0x10L) != 0) {

            // old size first, then the new one
            com.dalnotix.guangying.binding.GyTextViewBindingAdapter.setDrawableSize(this.tvComment, mOldSizeUtilsDp2pxFloat225f, 0.0f, SizeUtils.dp2px(22.5f), 0.0f);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, androidXDatabindingViewDataBindingSafeUnboxEntityLike_countCharSequenceACEntityLikeCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Stored after the adapter call so the next full refresh passes it as the old size; on
            // the first bind the old size is 0.
            this.mOldSizeUtilsDp2pxFloat225f = SizeUtils.dp2px(22.5f);
        }
    }
}
