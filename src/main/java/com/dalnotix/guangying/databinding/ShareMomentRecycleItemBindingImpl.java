/*
 * Binds one moment row in a list to a MomentEntity and an optional year string, filling the
 * avatar, name, date, description, location, like, comment and member-content texts and the year
 * header. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The entity and its user and place objects are observed in slots 0, 1 and 2,
 * so a change to any of them marks its own bit. Values from the last pass are kept so the avatar
 * and tint adapters can compare old with new.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.binding.GyTextViewBindingAdapter;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.UserEntity;

public class ShareMomentRecycleItemBindingImpl extends ShareMomentRecycleItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expression, so they get fixed slots in the bindings
        // array: cl_info at 10 and rv_media at 11. The constructor reads the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 10);
        sViewsWithIds.put(R.id.rv_media, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // values of the previous binding pass, handed to the adapters as old values
    private boolean mOldBooleanTrue;
    private int mOldEntityIsLikeTvLikeAndroidColorColorC8002aInt0;
    private String mOldEntityUserHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40.
     * Bits: 0x1 entity, 0x2 entity.user, 0x4 entity.place, 0x8 year, 0x10 and 0x20 two single
     * entity properties, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ShareMomentRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the bound views at 1 to 9 and the two id-only views at 10
        // and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShareMomentRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the entity, user and place cases
        // of onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // The layout tags were only needed to locate these views during mapBindings, so they are
        // cleared here.
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComment.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLike.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvTogether.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits fold into 0x40. Every mask in
                // executeBindings contains 0x40, so no view is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 62 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setEntity((MomentEntity) variable);
        }
        else if (62 == variableId) {
            setYear((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MomentEntity Entity) {
        // Registering before storing moves observation in slot 0 to the new entity, so its later
        // changes reach onChangeEntity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setYear(@Nullable String Year) {
        // A String can't be observed, so there is no registration and only the year bit 0x8 is
        // set.
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class the change touches this layout. The slots follow the
        // updateRegistration calls: 0 entity, 1 user, 2 place.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((MomentEntity) object, fieldId);
            case 1 :
                return onChangeEntityUser((UserEntity) object, fieldId);
            case 2 :
                return onChangeEntityPlace((PlaceEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a whole-object change and sets 0x1, which refreshes every entity-driven view.
     * Ids 32 and 29 only raise 0x10 and 0x20, read by the like-count mask 0x51 and the like-state
     * mask 0x61.
     */
    private boolean onChangeEntity(MomentEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityUser(UserEntity EntityUser, int fieldId) {
        // Only a whole-object change of the user is tracked; its bit 0x2 reloads the avatar
        // through mask 0x43.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityPlace(PlaceEntity EntityPlace, int fieldId) {
        // A whole-object change of the place sets 0x4, which refreshes the location name through
        // mask 0x45.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence entityMemberContent = null;
        MomentEntity entity = mEntity;
        int yearVisibility = 0;
        String year = mYear;
        boolean entityCommentCountEqualsZero = false;
        boolean entityLikeCountEqualsZero = false;
        CharSequence entityReleaseTime = null;
        String entityContent = null;
        String entityUserHeadUrl = null;
        String entityPlaceId = null;
        String entityLikeCount = null;
        String entityPlaceName = null;
        int descVisibility = 0;
        int locationVisibility = 0;
        String entityName = null;
        String entityCommentCount = null;
        boolean entityIsLike = false;
        UserEntity entityUser = null;
        PlaceEntity entityPlace = null;
        int tvLikeTint = 0;
        int tvLikeTextColor = 0;
        String likeCount = null;
        String commentCount = null;

        // 0x77 is every bit except the year bit, so all entity reads are skipped when only the
        // year changed.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {

                // With a null entity these stay null or false. The texts then clear, and both
                // description and location become GONE because TextUtils.isEmpty(null) is true.
                if (entity != null) {
                    // read entity.memberContent
                    entityMemberContent = entity.getMemberContent();
                    // read entity.commentCountEqualsZero
                    entityCommentCountEqualsZero = entity.getCommentCountEqualsZero();
                    // read entity.releaseTime
                    entityReleaseTime = entity.getReleaseTime();
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.place_id
                    entityPlaceId = entity.getPlace_id();
                }
                // Only the not-zero branch sets 0x20000, the bit that later lets comment_count be
                // read. For example, a zero count leaves it clear and commentCount becomes an
                // empty string.
                if(entityCommentCountEqualsZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                boolean contentEmpty = TextUtils.isEmpty(entityContent);
                boolean placeIdEmpty = TextUtils.isEmpty(entityPlaceId);
                if(contentEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(placeIdEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read TextUtils.isEmpty(entity.content) ? View.GONE : View.VISIBLE
                descVisibility = contentEmpty ? 8 : 0;
                // read TextUtils.isEmpty(entity.place_id) ? View.GONE : View.VISIBLE
                locationVisibility = placeIdEmpty ? 8 : 0;
            }
            // 0x51 adds bit 0x10, so a change of field id 32 recomputes the like count without
            // touching the other texts.
            if ((dirtyFlags & 0x51L) != 0) {

                if (entity != null) {
                    // read entity.likeCountEqualsZero
                    entityLikeCountEqualsZero = entity.getLikeCountEqualsZero();
                }
                // Only the not-zero branch sets 0x8000, which gates the like_count read below, so
                // a zero count is never read and shows as an empty label.
                if(entityLikeCountEqualsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                if (entity != null) {
                    // read entity.user
                    entityUser = entity.getUser();
                }
                // Re-registering on every such pass keeps slot 1 observing whatever user the
                // entity holds now, so a replaced user object is followed.
                updateRegistration(1, entityUser);

                if (entityUser != null) {
                    // read entity.user.head_url
                    entityUserHeadUrl = entityUser.getHead_url();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (entity != null) {
                    // read entity.place
                    entityPlace = entity.getPlace();
                }
                // Same as for the user: slot 2 follows the entity's current place object.
                updateRegistration(2, entityPlace);

                if (entityPlace != null) {
                    // read entity.place.name
                    entityPlaceName = entityPlace.getName();
                }
            }
            // 0x61 adds bit 0x20, so a change of field id 29 restyles the like text alone. A liked
            // moment gets color_c8002a for both text and drawable tint; otherwise the text is
            // color_000000 and the tint is 0.
            if ((dirtyFlags & 0x61L) != 0) {

                if (entity != null) {
                    // read entity.is_like
                    entityIsLike = entity.isIs_like();
                }
                if(entityIsLike) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }

                // read entity.is_like ? @color/color_c8002a : 0
                tvLikeTint = entityIsLike ? getColorFromResource(tvLike, R.color.color_c8002a) : 0;
                // read entity.is_like ? @color/color_c8002a : @color/color_000000
                tvLikeTextColor = getColorFromResource(tvLike, entityIsLike ? R.color.color_c8002a : R.color.color_000000);
            }
        }
        // Year sits outside the entity block, so it refreshes on 0x8 or 0x40 even when the entity
        // is null.
        if ((dirtyFlags & 0x48L) != 0) {

            boolean yearEmpty = TextUtils.isEmpty(year);
            if(yearEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read TextUtils.isEmpty(year) ? View.GONE : View.VISIBLE
            yearVisibility = yearEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x8000L) != 0) {

                if (entity != null) {
                    // read entity.like_count
                    entityLikeCount = entity.getLike_count();
                }
        }
        // Reached only when comment_count is not zero, through the 0x20000 bit set above.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (entity != null) {
                    // read entity.comment_count
                    entityCommentCount = entity.getComment_count();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            likeCount = entityLikeCountEqualsZero ? "" : entityLikeCount;
        }
        if ((dirtyFlags & 0x41L) != 0) {

            commentCount = entityCommentCountEqualsZero ? "" : entityCommentCount;
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The adapter receives the previous url, placeholder and flag alongside the new ones.
            // The placeholder is ic_placeholder_avatar, fetched from resources on each such pass.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, this.mOldEntityUserHeadUrl, 0, (Drawable) null,
                    this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, this.mOldBooleanTrue,
                    entityUserHeadUrl, 0, (Drawable) null,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar),
                    0, 0, true);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.tvComment, commentCount);
            TextViewBindingAdapter.setText(this.tvDate, entityReleaseTime);
            TextViewBindingAdapter.setText(this.tvDesc, entityContent);
            this.tvDesc.setVisibility(descVisibility);
            this.tvLocation.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.tvName, entityName);
            TextViewBindingAdapter.setText(this.tvTogether, entityMemberContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.tvLike, likeCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvLike.setTextColor(tvLikeTextColor);
            GyTextViewBindingAdapter.setDrawableTint(this.tvLike, this.mOldEntityIsLikeTvLikeAndroidColorColorC8002aInt0, tvLikeTint);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocation, entityPlaceName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.tvYear, year);
            this.tvYear.setVisibility(yearVisibility);
        }
        // Old values are saved only after all views are updated, so this pass's adapter calls
        // still received the previous ones.
        if ((dirtyFlags & 0x43L) != 0) {
            this.mOldEntityUserHeadUrl = entityUserHeadUrl;
            this.mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
            this.mOldBooleanTrue = true;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mOldEntityIsLikeTvLikeAndroidColorColorC8002aInt0 = tvLikeTint;
        }
    }
}
