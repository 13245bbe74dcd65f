/*
 * Binds one home feed post, a PostEntity plus an ObservableInt photo index, onto a list item of
 * avatar, name, date, location, title text, like row, comment counter and page counter. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, reads only the entity properties whose bits
 * are set, and writes only the affected views. The low fourteen bits mark changed inputs, and
 * 0x2000 means refresh everything. Higher bits are set inside executeBindings to record which side
 * of each null, empty or zero test was taken. The avatar loader also receives the arguments of its
 * previous call, which are kept in the mOld fields.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.LikeEntity;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.utils.GyTimeUtils;

import java.util.List;

/**
 * Holds its own references only to the root LinearLayout and the like icon. The other views are
 * fields of HomeRecycleItemBinding, filled through the super constructor.
 */
public class HomeRecycleItemBindingImpl extends HomeRecycleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slot in the bindings array, so
     * mapBindings can place them. Slots 13 to 20 hold the follow text, the more icons, the
     * resource container and pager, the like view, the barrier and the comment list.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.cl_resource, 15);
        sViewsWithIds.put(R.id.vp_resource, 16);
        sViewsWithIds.put(R.id.iv_action_more, 17);
        sViewsWithIds.put(R.id.iv_like, 18);
        sViewsWithIds.put(R.id.barrier1, 19);
        sViewsWithIds.put(R.id.rv_comment, 20);
    }
    /**
     * The root and the like icon have no id, so they are reached only through binding slots 0 and
     * 7 and stored here.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView7;
    // values last passed to the avatar image adapter
    private boolean mOldBooleanTrue;
    private String mOldEntityUserHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
    private int mOldSizeUtilsDp2pxInt40;
    /**
     * Holds one bit per changed input or chosen branch. The all-ones starting value is replaced by
     * 0x2000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 21-slot array. Tagged views go in by their
        // tag index, and id-only views go in through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange: photo index, entity, entity user and entity place.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11]
            , (com.dalnotix.guangying.view.discussavater.DiscussionAvatarView) bindings[6]
            , (com.dalnotix.guangying.view.ExpandableTextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (xyz.hanks.library.bang.SmallBangView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clearing the binding tags once the views are found frees each view's tag. setRootTag
        // then ties the root view to this binding.
        this.containerComment.setTag(null);
        this.davAvatar.setTag(null);
        this.etvContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvLike.setTag(null);
        this.tvLike1.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        // Requests the first full bind. No bound values appear on the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setPhotoIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.PostEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoIndex(androidx.databinding.ObservableInt PhotoIndex) {
        updateRegistration(0, PhotoIndex);
        this.mPhotoIndex = PhotoIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setEntity(com.dalnotix.guangying.entity.PostEntity Entity) {
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeEntity((com.dalnotix.guangying.entity.PostEntity) object, fieldId);
            case 2 :
                return onChangeEntityUser((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 3 :
                return onChangeEntityPlace((com.dalnotix.guangying.entity.PlaceEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoIndex(androidx.databinding.ObservableInt PhotoIndex, int fieldId) {
        // Field id 0 means every property of the object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each observed post property id into the narrowest dirty bit. 29 sets 0x10 (like icon),
     * 30 sets 0x20 (like text), 32 sets 0x20 and 0x40, 10 sets 0x80 (comment container) and 9 sets
     * 0x100 (comment count text). Other ids return false.
     */
    private boolean onChangeEntity(com.dalnotix.guangying.entity.PostEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    // Sets two bits at once, because this property feeds both the like text block
                    // (0x2022) and the like visibility block (0x2042).
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Four property ids all set 0x200, which only the display name mask 0x2206 tests. Bits 0x400,
     * 0x800 and 0x1000 are tested by masks but no handler here sets them, so those reads happen
     * only when 0x2, 0x4 or 0x2000 is set.
     */
    private boolean onChangeEntityUser(com.dalnotix.guangying.entity.UserEntity EntityUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the place are handled. Bit 0x8 refreshes the location text
     * through mask 0x200a.
     */
    private boolean onChangeEntityPlace(com.dalnotix.guangying.entity.PlaceEntity EntityPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the bits under the lock means a change that arrives
        // while views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works on one entity reference even
        // if a setter runs meanwhile.
        ObservableInt photoIndex = mPhotoIndex;
        PostEntity entity = mEntity;
        String entityCreatedTimeFriendly = null;
        boolean entityLikeFriendsIsNull = false;
        boolean entityLikeCountNotZero = false;
        List<CommentEntity> entityCommentList = null;
        boolean entityCommentListIsNull = false;
        String entityUserHeadUrl = null;
        PlaceEntity entityPlace = null;
        boolean entityPlaceIsNull = false;
        List<ResourcesEntity> entityResources = null;
        boolean entityResourcesIsNull = false;
        Drawable entityIsLikeDrawable = null;
        int entityTitleVisibility = 0;
        String entityCommentCountText = null;
        CharSequence entityUserDisplayName = null;
        List<LikeEntity> entityLikeFriends = null;
        CharSequence entityLikeContent = null;

        // 0x3fff covers every input bit. The branch bits above it are set only further down in
        // this method.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Reads the properties that are observed only through a whole-entity change: date,
                // title and like_friends.
                if ((dirtyFlags & 0x2002L) != 0) {
                        String entityCreatedTime = null;
                        String entityTitle = null;

                        if (entity != null) {
                            // read entity.created_time
                            entityCreatedTime = entity.getCreated_time();
                            // read entity.like_friends
                            entityLikeFriends = entity.getLike_friends();
                            // read entity.title
                            entityTitle = entity.getTitle();
                        }

                        // read GyTimeUtils.getFriendlyTimeSpanByNow(entity.created_time)
                        entityCreatedTimeFriendly = GyTimeUtils.getFriendlyTimeSpanByNow(entityCreatedTime);
                        // read entity.like_friends == null
                        entityLikeFriendsIsNull = (entityLikeFriends) == (null);
                        // read TextUtils.isEmpty(entity.title)
                        boolean entityTitleIsEmpty = TextUtils.isEmpty(entityTitle);
                    // Records the null test of like_friends as 0x800000 for null or 0x400000 for
                    // not null. isEmpty() is later called only under 0x400000, so a null list is
                    // never dereferenced.
                    if((dirtyFlags & 0x20202002L) != 0) {
                        if(entityLikeFriendsIsNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // Records the title branch. Visibility 8 is View.GONE for a null or empty
                    // title, and 0 is VISIBLE.
                    if((dirtyFlags & 0x2002L) != 0) {
                        if(entityTitleIsEmpty) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                        // read TextUtils.isEmpty(entity.title) ? 8 : 0
                        entityTitleVisibility = ((entityTitleIsEmpty) ? (8) : (0));
                }
                // like_count is compared as a string with "0", so a null count or a null entity
                // counts as nonzero. 0x200000 and 0x20000000 mark a nonzero count and later
                // trigger the like_friends test, while 0x100000 and 0x10000000 mark a zero count.
                if ((dirtyFlags & 0x2042L) != 0) {

                        // read entity.like_count != "0"
                        entityLikeCountNotZero = !TextUtils.equals(entity != null ? entity.getLike_count() : null, "0");
                    if((dirtyFlags & 0x2042L) != 0) {
                        if(entityLikeCountNotZero) {
                                dirtyFlags |= 0x200000L | 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L | 0x10000000L;
                        }
                    }
                }
                // comment_list is read in its own block because its property id sets 0x80,
                // separate from the whole-entity reads.
                if ((dirtyFlags & 0x2082L) != 0) {

                    if (entity != null) {
                        // read entity.comment_list
                        entityCommentList = entity.getComment_list();
                    }

                    // read entity.comment_list == null
                    entityCommentListIsNull = (entityCommentList) == (null);
                    if((dirtyFlags & 0x2082L) != 0) {
                        if(entityCommentListIsNull) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                }
                // 0x3e06 joins the entity bit, the user bit and the five user property bits. The
                // user is registered in slot 2 each time this block runs, so a swapped user object
                // is observed in place of the old one.
                if ((dirtyFlags & 0x3e06L) != 0) {
                        UserEntity entityUser = null;

                        if (entity != null) {
                            // read entity.user
                            entityUser = entity.getUser();
                        }
                    updateRegistration(2, entityUser);
                        // The getRemark, getNickname and getUsername calls discard their results.
                        // Only displayName and head_url reach views.
                        if ((dirtyFlags & 0x2406L) != 0 && entityUser != null) {
                            // read entity.user.remark
                            entityUser.getRemark();
                        }
                        if ((dirtyFlags & 0x2806L) != 0 && entityUser != null) {
                            // read entity.user.nickname
                            entityUser.getNickname();
                        }
                        if ((dirtyFlags & 0x2206L) != 0 && entityUser != null) {
                            // read entity.user.displayName
                            entityUserDisplayName = entityUser.getDisplayName();
                        }
                        if ((dirtyFlags & 0x3006L) != 0 && entityUser != null) {
                            // read entity.user.username
                            entityUser.getUsername();
                        }
                        if ((dirtyFlags & 0x2006L) != 0 && entityUser != null) {
                            // read entity.user.head_url
                            entityUserHeadUrl = entityUser.getHead_url();
                        }
                }
                // The place is registered in slot 3 each time this block runs. 0x8000 marks a null
                // place and 0x4000 a present one, and only 0x4000 builds the location text.
                if ((dirtyFlags & 0x200aL) != 0) {

                        if (entity != null) {
                            // read entity.place
                            entityPlace = entity.getPlace();
                        }
                    updateRegistration(3, entityPlace);

                        // read entity.place == null
                        entityPlaceIsNull = (entityPlace) == (null);
                    if((dirtyFlags & 0x200aL) != 0) {
                        if(entityPlaceIsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // likeContent is a CharSequence that both like TextViews show.
                if ((dirtyFlags & 0x2022L) != 0) {

                        if (entity != null) {
                            // read entity.likeContent
                            entityLikeContent = entity.getLikeContent();
                        }
                }
                // 0x2003 includes the photo index bit, so turning pages refreshes the counter
                // without other reads. 0x4000000 (list not null) later builds the page text, and
                // 0x1000000000 (not null, on an entity change) later runs the size test.
                if ((dirtyFlags & 0x2003L) != 0) {

                        if (entity != null) {
                            // read entity.resources
                            entityResources = entity.getResources();
                        }

                        // read entity.resources == null
                        entityResourcesIsNull = (entityResources) == (null);
                    if((dirtyFlags & 0x2003L) != 0) {
                        if(entityResourcesIsNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x2002L) != 0) {
                        if(entityResourcesIsNull) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
                // is_like picks one of two drawables, loaded through the like icon's own context.
                if ((dirtyFlags & 0x2012L) != 0) {
                        boolean entityIsLike = false;

                        if (entity != null) {
                            // read entity.is_like
                            entityIsLike = entity.isIs_like();
                        }
                    if((dirtyFlags & 0x2012L) != 0) {
                        if(entityIsLike) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                        // read entity.is_like ? @drawable/ic_home_item_liked : @drawable/ic_home_item_like
                        entityIsLikeDrawable = ((entityIsLike) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_home_item_liked)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_home_item_like)));
                }
                // Builds the comment counter text. A count of "12" gives 共12条评论.
                if ((dirtyFlags & 0x2102L) != 0) {

                        // read "共" + entity.comment_count
                        String entityCommentCount = "共" + ((entity != null) ? (entity.getComment_count()) : (null));
                        // read ("共" + entity.comment_count) + "条评论"
                        entityCommentCountText = entityCommentCount + "条评论";
                }
        }

        String photoIndexSlash = null;
        // A null ObservableInt reads as 0. Index 2 gives "2/".
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read photoIndex == null ? 0 : photoIndex.get()
                int photoIndexGet = ((photoIndex != null) ? (photoIndex.get()) : (0));
                // read (photoIndex.get()) + "/"
                photoIndexSlash = photoIndexGet + "/";
        }
        // Runs when like_count is nonzero. like_friends is read again here because the earlier
        // read happens only under 0x2002. After a like-count-only change (0x40), entityLikeFriends
        // would otherwise still be null.
        if ((dirtyFlags & 0x20200000L) != 0) {

                if (entity != null) {
                    // read entity.like_friends
                    entityLikeFriends = entity.getLike_friends();
                }

                // read entity.like_friends == null
                entityLikeFriendsIsNull = (entityLikeFriends) == (null);
            if((dirtyFlags & 0x20202002L) != 0) {
                if(entityLikeFriendsIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        String entityResourcesPageText = null;
        boolean entityResourcesSingle = false;
        // The size is needed for the page text (0x4000000), the single-page test (0x1000000000) or
        // both. With index 2 and five resources the text becomes "2/5". A one-item list makes
        // entityResourcesSingle true.
        if ((dirtyFlags & 0x1004000000L) != 0) {

                // read entity.resources == null ? 0 : entity.resources.size()
                int entityResourcesSize = ((entityResources != null) ? (entityResources.size()) : (0));
            if ((dirtyFlags & 0x4000000L) != 0) {
                // read (photoIndex.get() + "/") + entity.resources.size()
                entityResourcesPageText = photoIndexSlash + entityResourcesSize;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                // read entity.resources.size() <= 1
                entityResourcesSingle = entityResourcesSize <= 1;
            }
        }

        String entityPlaceText = null;
        // 0x4000 is set only when the place is present. A place named Park gives " · Park".
        if ((dirtyFlags & 0x4000L) != 0) {
                // read " · " + entity.place.name
                entityPlaceText = " · " + ((entityPlace != null) ? (entityPlace.getName()) : (null));
        }
        boolean entityCommentListIsEmpty = false;
        if ((dirtyFlags & 0x10000000000L) != 0 && entityCommentList != null) {
                // read entity.comment_list.isEmpty()
                entityCommentListIsEmpty = entityCommentList.isEmpty();
        }
        // Sets the text to null when the place block did not run or the place is null.
        // tvLocation's text is only written under 0x200a, and there a null place gives null text.
        if ((dirtyFlags & 0x200aL) == 0 || entityPlaceIsNull) {
                entityPlaceText = null;
        }

        String entityResourcesText = null;
        // A null list shows an empty string instead of the counter.
        if ((dirtyFlags & 0x2003L) != 0) {
                // read entity.resources == null ? "" : (photoIndex.get() + "/" + entity.resources.size())
                entityResourcesText = entityResourcesIsNull ? "" : entityResourcesPageText;
        }

        int tvPageVisibility = 0;
        // A null resources list forces the single case. The counter is hidden (8) for a null list
        // and for lists of zero or one item, and shown for two or more.
        if ((dirtyFlags & 0x2002L) != 0) {
                if (entityResourcesIsNull) {
                    entityResourcesSingle = true;
                }
            if((dirtyFlags & 0x2002L) != 0) {
                if(entityResourcesSingle) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (entity.resources == null || entity.resources.size() <= 1) ? 8 : 0
                tvPageVisibility = ((entityResourcesSingle) ? (8) : (0));
        }

        int containerCommentVisibility = 0;
        // Comments follow the same pattern: a null list counts as empty, and the container is
        // hidden for a null or empty list.
        if ((dirtyFlags & 0x2082L) != 0) {
                if (entityCommentListIsNull) {
                    entityCommentListIsEmpty = true;
                }
            if((dirtyFlags & 0x2082L) != 0) {
                if(entityCommentListIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read (entity.comment_list == null || entity.comment_list.isEmpty()) ? 8 : 0
                containerCommentVisibility = ((entityCommentListIsEmpty) ? (8) : (0));
        }

        boolean entityLikeFriendsIsEmpty = false;
        // isEmpty() runs only when the not-null bit 0x400000 is set, which guards against a null
        // list.
        if ((dirtyFlags & 0x400000L) != 0 && entityLikeFriends != null) {
                // read entity.like_friends.isEmpty()
                entityLikeFriendsIsEmpty = entityLikeFriends.isEmpty();
        }

        int davAvatarVisibility = 0;
        int tvLikeVisibility = 8;
        boolean showLikeWithoutAvatars = false;
        boolean showLikeWithAvatars = false;
        // davAvatar is hidden when like_friends is null or empty. The two show flags are taken
        // from that visibility, but only when the nonzero-count bits are set.
        if ((dirtyFlags & 0x20202002L) != 0) {
                if (entityLikeFriendsIsNull) {
                    entityLikeFriendsIsEmpty = true;
                }
            if((dirtyFlags & 0x20202002L) != 0) {
                if(entityLikeFriendsIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read (entity.like_friends == null || entity.like_friends.isEmpty()) ? 8 : 0
                davAvatarVisibility = ((entityLikeFriendsIsEmpty) ? (8) : (0));
                if ((dirtyFlags & 0x200000L) != 0) {
                    showLikeWithoutAvatars = davAvatarVisibility == 8;
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    showLikeWithAvatars = davAvatarVisibility == 0;
                }
        }

        int tvLike1Visibility = 0;
        // A zero like count forces both flags false. A nonzero count with no friends shows only
        // tvLike1, a nonzero count with friends shows only tvLike, and a zero count hides both.
        // For example, like_count "3" with an empty friend list gives tvLike1 0 and tvLike 8.
        if ((dirtyFlags & 0x2042L) != 0) {
                if (!entityLikeCountNotZero) {
                    showLikeWithoutAvatars = false;
                }
                if (!entityLikeCountNotZero) {
                    showLikeWithAvatars = false;
                }
            if((dirtyFlags & 0x2042L) != 0) {
                if(showLikeWithoutAvatars) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2042L) != 0) {
                if(showLikeWithAvatars) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                tvLike1Visibility = ((showLikeWithoutAvatars) ? (0) : (8));
                if (showLikeWithAvatars) {
                    tvLikeVisibility = 0;
                }
        }
        else {
                tvLikeVisibility = 0;
        }

        // The view writes follow, each under the mask of the inputs it depends on, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x2082L) != 0) {
            this.containerComment.setVisibility(containerCommentVisibility);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.davAvatar.setVisibility(davAvatarVisibility);
            this.etvContent.setVisibility(entityTitleVisibility);
            TextViewBindingAdapter.setText(this.tvDate, entityCreatedTimeFriendly);
            this.tvPage.setVisibility(tvPageVisibility);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            // The loader first gets the previous URL, placeholder, sizes and flag. It then gets
            // the new URL with the avatar placeholder, 40dp width and height, and true. The 0 and
            // null arguments are the same in both sets.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, this.mOldEntityUserHeadUrl, 0, (Drawable) null,
                    this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, this.mOldSizeUtilsDp2pxInt40, this.mOldSizeUtilsDp2pxInt40,
                    this.mOldBooleanTrue, entityUserHeadUrl, 0, (Drawable) null,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar),
                    SizeUtils.dp2px(40.0F), SizeUtils.dp2px(40.0F), true);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, entityIsLikeDrawable);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, entityCommentCountText);
        }
        // Both like TextViews get the same text. Only their visibility differs.
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, entityLikeContent);
            TextViewBindingAdapter.setText(this.tvLike1, entityLikeContent);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            this.tvLike.setVisibility(tvLikeVisibility);
            this.tvLike1.setVisibility(tvLike1Visibility);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, entityPlaceText);
        }
        if ((dirtyFlags & 0x2206L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, entityUserDisplayName);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.tvPage, entityResourcesText);
        }
        // Saves this call's arguments so the next avatar load receives them as the old values.
        // This step must come after the loader call above, or that call would get the new values
        // as old ones.
        if ((dirtyFlags & 0x2006L) != 0) {
            this.mOldEntityUserHeadUrl = entityUserHeadUrl;
            this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldSizeUtilsDp2pxInt40 = SizeUtils.dp2px(40.0F);
            this.mOldSizeUtilsDp2pxInt40 = SizeUtils.dp2px(40.0F);
            this.mOldBooleanTrue = true;
        }
    }

}
