/*
 * Binds a profile header layout to a user entity, a presenter, a view model, a current-user flag
 * and a common-friends text, and sends taps on five of its views to the presenter or to static
 * social-page navigation. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. Changes reported by the observed entity, its follow object and the included recommended
 * binding also set bits, through onFieldChange. executeBindings later takes and clears those bits
 * under the lock, works out text, colors and visibilities only for groups whose bits are set, and
 * writes them to the views, ending with the included binding. Every read and write of mDirtyFlags
 * happens inside a synchronized block on this instance.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.binding.GyRoundViewBindingAdapter;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MinePresenter;
import com.dalnotix.guangying.mine.MineViewModel;

import java.util.List;

/**
 * Implements the click callback so that one method, _internalCallbackOnClick, receives every tap
 * and tells the views apart by the source id each listener was created with.
 */
public class MineHeaderLayoutBindingImpl extends MineHeaderLayoutBinding implements com.dalnotix.guangying.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in all: the included recommended layout sits under slot 0, the
        // root, and is stored at slot 13, while views found only by id take slots 14 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"mine_header_recommended_layout"},
            new int[] {13},
            new int[] {com.dalnotix.guangying.R.layout.mine_header_recommended_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.iv_background, 14);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.space, 15);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.container, 16);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.space2, 17);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.fl_avatar, 18);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.cb_recommend, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Avatar image at slot 1; it has no public field, so it is kept here for the image-loading
     * call in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags;
    // arguments of the previous avatar load, handed back to the image adapter
    private boolean mOldBooleanTrue;
    /**
     * These four fields are written only after an avatar load, so each load receives the arguments
     * of the one before; until the first entity bind they hold null, null, 0 and false.
     */
    private java.lang.String mOldEntityHeadUrl;
    private android.graphics.drawable.Drawable mOldMboundView1AndroidDrawableIcPlaceholderAvatar;
    private int mOldSizeUtilsDp2pxInt100;

    /**
     * mapBindings walks root into a 20-slot array using the include and id tables, and the private
     * constructor casts those slots into the typed fields.
     */
    public MineHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local slots, matching local field ids 0, 1 and 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[18]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4]
            , (android.widget.Space) bindings[14]
            , (com.dalnotix.guangying.databinding.MineHeaderRecommendedLayoutBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[17]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.dalnotix.guangying.view.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // All bits set at first; invalidateAll below narrows this to the single full-rebind bit
        // 0x8000.
        this.mDirtyFlags = -1L;
        // Clears the tags that marked each bound view while the layout was being mapped.
        this.flRecommend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included header binding as contained in this one.
        setContainedBinding(this.recommended);
        this.rvTags.setTag(null);
        this.tvAction.setTag(null);
        this.tvAddOrPm.setTag(null);
        this.tvCommon.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFriend.setTag(null);
        this.tvName.setTag(null);
        this.tvPost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 5);
        // Source ids given here: mCallback2 is 1, mCallback3 is 2, mCallback4 is 3, mCallback5 is
        // 4 and mCallback6 is 5; _internalCallbackOnClick switches on these numbers.
        mCallback2 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit; every mask that writes a view in executeBindings
                // contains it, so one pass refreshes all views.
                mDirtyFlags = 0x8000L;
        }
        // The included binding keeps its own flags, separate from mDirtyFlags, so it must be
        // invalidated on its own.
        recommended.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any local bit is set or when the included binding has its own pending work;
        // the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommended.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters; an unknown id changes nothing and returns false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else if (46 == variableId) {
            setPresenter((com.dalnotix.guangying.mine.MinePresenter) variable);
        }
        else if (27 == variableId) {
            setIsUserMine((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setCommonFriends((java.lang.CharSequence) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the entity is observed: updateRegistration ties it to local id 0, so its later property
     * changes come back through onFieldChange case 0. Bit 0x1 is part of every entity-dependent
     * mask.
     */
    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The presenter is not observed; a new one sets 0x8, which reaches only the PM visibility mask
     * 0x8019, while tap handling reads mPresenter when the tap happens.
     */
    public void setPresenter(@Nullable com.dalnotix.guangying.mine.MinePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * 0x10 is in most masks because the current-user flag picks between own-profile and
     * other-profile values for the button, its colors, the PM view and the recommend and friend
     * views.
     */
    public void setIsUserMine(@Nullable java.lang.Boolean IsUserMine) {
        this.mIsUserMine = IsUserMine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * 0x20 re-sets the common-friends text (mask 0x8020) and its visibility (mask 0x8030).
     */
    public void setCommonFriends(@Nullable java.lang.CharSequence CommonFriends) {
        this.mCommonFriends = CommonFriends;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * 0x40 is in no write mask; the view model is read only when the main action view is tapped.
     */
    public void setViewModel(@Nullable com.dalnotix.guangying.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recommended.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the entity, its follow object and the included binding;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityFollow((com.dalnotix.guangying.entity.FollowEntity) object, fieldId);
            case 2 :
                return onChangeRecommended((com.dalnotix.guangying.databinding.MineHeaderRecommendedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        // Field id 0 means the whole entity changed and sets 0x1. Narrower ids map to single bits:
        // 5 to 0x80 (button text, mask 0x8091), 53 to 0x100 (text color, 0x8111), 3 to 0x200 and 4
        // to 0x400 (button colors, 0x8611), and 19, 49, 58 and 42 all to 0x800 (display name,
        // 0x8801). Other ids return false and set nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        // 0x780 is 0x80 | 0x100 | 0x200 | 0x400, so id 22 refreshes the button
                        // text, text color and both button colors at once.
                        mDirtyFlags |= 0x780L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change of the follow object sets 0x2, which only causes the registration under mask
     * 0x8003 to be redone; no view is written because of this bit alone.
     */
    private boolean onChangeEntityFollow(com.dalnotix.guangying.entity.FollowEntity EntityFollow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests; executeBindingsOn at the end still runs
     * the included binding's own pending work.
     */
    private boolean onChangeRecommended(com.dalnotix.guangying.databinding.MineHeaderRecommendedLayoutBinding Recommended, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a single consistent set of
        // values.
        UserEntity entity = mEntity;
        MinePresenter presenter = mPresenter;
        java.lang.Boolean isUserMine = mIsUserMine;
        java.lang.CharSequence commonFriends = mCommonFriends;
        MineViewModel viewModel = mViewModel;
        int tagsVisibility;
        java.lang.String avatar;
        java.lang.CharSequence friendCount;
        java.lang.String description;
        java.lang.CharSequence followerCount;
        java.lang.CharSequence followingCount;
        java.lang.CharSequence postCount;
        java.lang.CharSequence displayName;

        if ((dirtyFlags & 0xf803L) != 0) {
            // read entity.displayName
            displayName = (dirtyFlags & 0x8801L) != 0 && entity != null ? entity.getDisplayName() : null;
            // Every entity value except the name needs a whole-entity change or a full rebind
            // (0x8001); a null entity gives null for all of them.
            if ((dirtyFlags & 0x8001L) != 0) {
                List<java.lang.String> headerTagsList;
                if (entity != null) {
                    avatar = entity.getHead_url();
                    friendCount = entity.getDisplayFriendCount();
                    description = entity.getExplain();
                    followerCount = entity.getDisplayFollowerCount();
                    headerTagsList = entity.getHeaderTags();
                    followingCount = entity.getDisplayFollowingCount();
                    postCount = entity.getDisplayPostCount();
                } else {
                    avatar = null;
                    friendCount = null;
                    description = null;
                    followerCount = null;
                    headerTagsList = null;
                    followingCount = null;
                    postCount = null;
                }
                // the tag list is hidden only when it is present and empty
                boolean headerTagsEmpty;
                // For example a null list gives headerTagsEmpty false and View.VISIBLE, while an
                // empty list gives View.GONE.
                if (headerTagsList != null) {
                    headerTagsEmpty = headerTagsList.isEmpty();
                } else {
                    headerTagsEmpty = false;
                }
                dirtyFlags |= headerTagsEmpty ? 0x2000000000L : 0x1000000000L;
                tagsVisibility = headerTagsEmpty ? View.GONE : View.VISIBLE;
            } else {
                avatar = null;
                friendCount = null;
                description = null;
                followerCount = null;
                followingCount = null;
                postCount = null;
                tagsVisibility = 0;
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                // read entity.follow
                updateRegistration(1, entity != null ? entity.getFollow() : null);
            }
            if ((dirtyFlags & 0xc001L) != 0 && entity != null) {
                entity.getUsername();
            }
            if ((dirtyFlags & 0xa001L) != 0 && entity != null) {
                entity.getNickname();
            }
            if ((dirtyFlags & 0x9001L) != 0 && entity != null) {
                entity.getRemark();
            }
        } else {
            displayName = null;
            avatar = null;
            friendCount = null;
            description = null;
            followerCount = null;
            followingCount = null;
            postCount = null;
            tagsVisibility = 0;
        }

        boolean isCurrentUser;
        java.lang.String addOrPmText;
        int recommendVisible;
        int friendVisible;
        if ((dirtyFlags & 0x87b9L) != 0) {
            // safeUnbox turns a null isUserMine into false, so an unset flag shows the other-user
            // variant.
            isCurrentUser = ViewDataBinding.safeUnbox(isUserMine);
            // These blocks record the branch taken as high bits from 0x10000 upward, and later
            // steps read them to decide which entity values to fetch; for example, isCurrentUser
            // false with mask 0x8091 hit sets 0x10000, which later allows getButtonText to be
            // read.
            if ((dirtyFlags & 0x8091L) != 0) {
                if (isCurrentUser) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8111L) != 0) {
                if (isCurrentUser) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x8019L) != 0) {
                if (isCurrentUser) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x8010L) != 0) {
                if (isCurrentUser) {
                    dirtyFlags |= 0x2000000L | 0x20000000L | 0x200000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x10000000L | 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x8611L) != 0) {
                if (isCurrentUser) {
                    dirtyFlags |= 0x8000000L | 0x800000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x8030L) != 0) {
                if (isCurrentUser) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // 0x8010 means a full rebind or a new current-user flag; for example, true gives the
            // add string, the recommend view GONE and the friend count VISIBLE, and false gives
            // the reverse with the PM string.
            if ((dirtyFlags & 0x8010L) != 0) {
                // read isCurrentUser ? @string/string_profile_add : @string/string_profile_pm
                addOrPmText = tvAddOrPm.getResources()
                        .getString(isCurrentUser ? R.string.string_profile_add : R.string.string_profile_pm);
                recommendVisible = isCurrentUser ? View.GONE : View.VISIBLE;
                friendVisible = isCurrentUser ? View.VISIBLE : View.GONE;
            } else {
                addOrPmText = null;
                recommendVisible = 0;
                friendVisible = 0;
            }
        } else {
            addOrPmText = null;
            isCurrentUser = false;
            recommendVisible = 0;
            friendVisible = 0;
        }

        java.lang.String button_text;
        int button_backgroundColor;
        int button_strokeColor;
        int label_color;
        // 0x404450000 joins the four other-user branch bits (0x10000, 0x40000, 0x4000000 and
        // 0x400000000), so the entity is asked for button text and colors only when the other-user
        // variant is shown.
        if ((dirtyFlags & 0x404450000L) != 0) {
            button_text = (dirtyFlags & 0x10000L) != 0 && entity != null ? entity.getButtonText() : null;
            button_strokeColor = (dirtyFlags & 0x4000000L) != 0 && entity != null ? entity.getButtonStrokeColor() : 0;
            button_backgroundColor = (dirtyFlags & 0x400000000L) != 0 && entity != null ? entity.getButtonBG() : 0;
            label_color = (dirtyFlags & 0x40000L) != 0 && entity != null ? entity.getTextColor() : 0;
        } else {
            button_text = null;
            button_backgroundColor = 0;
            label_color = 0;
            button_strokeColor = 0;
        }
        int pmVisibility;
        // 0x400000 is set only on the other-user branch of mask 0x8019; the presenter then decides
        // visibility from the entity, and a null presenter leaves 0.
        if ((dirtyFlags & 0x400000L) != 0 && presenter != null) {
            pmVisibility = presenter.getPMVisibility(entity);
        } else {
            pmVisibility = 0;
        }
        boolean commonFriendsEmpty;
        if ((dirtyFlags & 0x40000000L) != 0) {
            commonFriendsEmpty = TextUtils.isEmpty(commonFriends);
        } else {
            commonFriendsEmpty = false;
        }
        // read isCurrentUser ? @string/string_profile_edit : buttonText
        java.lang.String buttonString = (dirtyFlags & 0x8091L) != 0
                ? isCurrentUser ? tvAction.getResources().getString(R.string.string_profile_edit) : button_text : null;
        // On the own profile the label color comes from color_000000; for another user the
        // entity's text color read above stays. If the mask is not hit the value is 0, and the
        // write below uses the same mask, so it is not applied.
        if ((dirtyFlags & 0x8111L) != 0) {
            if (isCurrentUser) {
                label_color = getColorFromResource(tvAction, R.color.color_000000);
            }
        } else {
            label_color = 0;
        }
        // On the own profile, or when the mask is not hit, visibility becomes 0, which equals
        // View.VISIBLE; only for another user does the presenter's value stand.
        if ((dirtyFlags & 0x8019L) == 0 || isCurrentUser) {
            pmVisibility = 0;
        }
        // The own profile uses fixed stroke and background colors from resources; another user
        // keeps the entity's colors read earlier.
        if ((dirtyFlags & 0x8611L) != 0) {
            if (isCurrentUser) {
                button_strokeColor = getColorFromResource(tvAction, R.color.color_4d979797);
            }
            if (isCurrentUser) {
                button_backgroundColor = getColorFromResource(tvAction, R.color.color_ffffff);
            }
        } else {
            button_strokeColor = 0;
            button_backgroundColor = 0;
        }
        int commonTextViewVisibility;
        if ((dirtyFlags & 0x8030L) != 0) {
            // common friends are hidden on the own profile or when there are none
            if (isCurrentUser) {
                commonFriendsEmpty = true;
            }
            dirtyFlags |= commonFriendsEmpty ? 0x200000L : 0x100000L;
            // For example isCurrentUser false with commonFriends "" gives GONE, and any non-empty
            // text gives VISIBLE; isCurrentUser true always gives GONE.
            commonTextViewVisibility = commonFriendsEmpty ? View.GONE : View.VISIBLE;
        } else {
            commonTextViewVisibility = 0;
        }

        if ((dirtyFlags & 0x8010L) != 0) {
            this.flRecommend.setVisibility(recommendVisible);
            TextViewBindingAdapter.setText(this.tvAddOrPm, addOrPmText);
            this.tvFriend.setVisibility(friendVisible);
        }
        // 0x8001 marks a whole-entity change or a full rebind; every view derived from the entity
        // is written in this one block.
        long entityDirty = dirtyFlags & 0x8001L;
        if (entityDirty != 0) {
            ImageView avatarView = this.mboundView1;
            Drawable noDrawable = (Drawable) null;
            // The previous URL, placeholder, sizes and flag are passed first and the new ones
            // after; the new set uses ic_placeholder_avatar and 100 dp converted to pixels for
            // both size arguments.
            GyImageViewBindingAdapter.loadImageUrl(avatarView, this.mOldEntityHeadUrl, 0, noDrawable,
                    this.mOldMboundView1AndroidDrawableIcPlaceholderAvatar, this.mOldSizeUtilsDp2pxInt100,
                    this.mOldSizeUtilsDp2pxInt100, this.mOldBooleanTrue, avatar, 0, noDrawable,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_placeholder_avatar),
                    SizeUtils.dp2px(100.0f), SizeUtils.dp2px(100.0f), true);
            // The included binding gets the same entity, so its content follows each entity
            // change.
            this.recommended.setEntity(entity);
            this.rvTags.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvFans, followerCount);
            TextViewBindingAdapter.setText(this.tvFollow, followingCount);
            TextViewBindingAdapter.setText(this.tvFriend, friendCount);
            TextViewBindingAdapter.setText(this.tvPost, postCount);
        }
        // The listeners and the add/PM view's outline background depend on no variable, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.tvAction.setOnClickListener(mCallback2);
            this.tvAddOrPm.setOnClickListener(mCallback3);
            GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAddOrPm, SizeUtils.dp2px(2.0f), SizeUtils.dp2px(1.0f),
                    getColorFromResource(tvAddOrPm, R.color.color_4d979797), 0.0f, 0.0f, 0);
            this.tvFans.setOnClickListener(mCallback6);
            this.tvFollow.setOnClickListener(mCallback5);
            this.tvFriend.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x8091L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, buttonString);
        }
        if ((dirtyFlags & 0x8111L) != 0) {
            this.tvAction.setTextColor(label_color);
        }
        if ((dirtyFlags & 0x8611L) != 0) {
            GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, SizeUtils.dp2px(2.0f), SizeUtils.dp2px(1.0f),
                    button_strokeColor, 0.0f, 0.0f, button_backgroundColor);
        }
        // Uses the pmVisibility worked out above, which is 0 on the own profile.
        if ((dirtyFlags & 0x8019L) != 0) {
            this.tvAddOrPm.setVisibility(pmVisibility);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommon, commonFriends);
        }
        if ((dirtyFlags & 0x8030L) != 0) {
            this.tvCommon.setVisibility(commonTextViewVisibility);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, displayName);
        }
        if (entityDirty != 0) {
            // Stored after the load so the next load receives this call's arguments as the
            // previous ones.
            this.mOldEntityHeadUrl = avatar;
            this.mOldMboundView1AndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    R.drawable.ic_placeholder_avatar);
            this.mOldSizeUtilsDp2pxInt100 = SizeUtils.dp2px(100.0f);
            this.mOldSizeUtilsDp2pxInt100 = SizeUtils.dp2px(100.0f);
            this.mOldBooleanTrue = true;
        }
        // Runs the included binding last, after it has received the entity above.
        executeBindingsOn(recommended);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dalnotix.guangying.mine.MinePresenter presenter = mPresenter;
        // viewModel
        com.dalnotix.guangying.mine.MineViewModel viewModel = mViewModel;
        // entity
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source id 1 (tvAction) calls presenter.mainAction with the view model; 2 (tvAddOrPm)
        // calls presenter.viewRecommendedOrPM; 3 (tvFriend), 4 (tvFollow) and 5 (tvFans) call
        // MinePresenter.startSocialPage with 0, 1 and 2. The social-page calls are static and run
        // even without a presenter, while the presenter calls do nothing when it is null.
        switch(sourceId) {
            case 5: {
                MinePresenter.startSocialPage(entity, 2);
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.mainAction(callbackArg_0, viewModel);
                }
                break;
            }
            case 4: {
                MinePresenter.startSocialPage(entity, 1);
                break;
            }
            case 3: {
                MinePresenter.startSocialPage(entity, 0);
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.viewRecommendedOrPM(entity);
                }
                break;
            }
        }
    }
}
