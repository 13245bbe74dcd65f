/*
 * Keeps one recommended-user row in step with a RecommendedUserEntity and with the UserEntity and
 * FollowEntity reached through it. Each change source sets bits in mDirtyFlags: 0x4 when setEntity
 * replaces the entity, 0x1 or 0x2 when the user or the follow object reports an id-0 change, 0x8
 * to 0x80 for single user properties, and 0x800 from invalidateAll. executeBindings takes a
 * snapshot of the bits and rereads only the getters whose masks they hit. It then re-registers
 * observers on the current user and follow and writes only the affected views, so one property
 * change touches as few views as its bits select.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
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

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.binding.GyRoundViewBindingAdapter;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public class MineHeaderRecommendedRecycleItemBindingImpl extends MineHeaderRecommendedRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all five views are located
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // previous avatar binding values
    private boolean mOldBooleanTrue;
    /**
     * These three fields hold the arguments from the previous loadImageUrl call and are passed
     * back in as the old values, so the adapter can compare old with new. They start as null, null
     * and false.
     */
    private String mOldEntityUserHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;

    public MineHeaderRecommendedRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 avatar, 2 name, 3 tips, 4 action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineHeaderRecommendedRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 will observe entity.user and slot 1 entity.user.follow; executeBindings makes
        // both registrations, not the constructor.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (GyMediumBoldTextView) bindings[4]
            , (GyMediumBoldTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvName.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Sets only bit 0x800, which every mask in executeBindings contains, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // 20 is the entity variable id; any other id returns false, and a value of the wrong type
        // with id 20 throws ClassCastException.
        if (20 == variableId) {
            setEntity((RecommendedUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable RecommendedUserEntity Entity) {
        // The entity itself is never registered, only its user and follow are. Changing a field
        // such as the tips on the same RecommendedUserEntity does not refresh the row until
        // setEntity or invalidateAll runs again.
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 is in every view mask, so a new entity rebinds the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 for
                // the user, 1 for its follow object.
                return onChangeEntityUser((UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityUserFollow((FollowEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUser(UserEntity EntityUser, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 appears in every user-derived mask, so this case rereads every value taken
            // from the user.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Ids 58, 19, 49 and 42 all set 0x8, and among the view masks only the name mask 0x80d
            // contains it, so these changes refresh tvName alone.
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Id 22 sets 0x10, 0x20, 0x40 and 0x80 together, so it refreshes the button text, the
            // text color and the background in one pass.
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0xf0L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Ids 3 and 4 reach only the background mask 0x8c5, which rereads both the button
            // background and the stroke color.
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEntityUserFollow(FollowEntity EntityUserFollow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No view-writing mask contains 0x2; it only reaches 0x807, which
                        // re-registers the follow slot.
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are updating keep their bits for the next pass.
            mDirtyFlags = 0;
        }
        String entityUserHeadUrl = null;
        String entityUserButtonText = null;
        // The locals default to null and 0, so with a null entity or user the views receive null
        // texts and color 0.
        RecommendedUserEntity entity = mEntity;
        FollowEntity entityUserFollow = null;
        String entityTips = null;
        UserEntity entityUser = null;
        CharSequence entityUserDisplayName = null;
        int entityUserTextColor = 0;
        int entityUserButtonBG = 0;
        int entityUserButtonStrokeColor = 0;

        if ((dirtyFlags & 0xfffL) != 0) {
            if (entity != null) {
                // read entity.user
                entityUser = entity.getUser();
            }
            // Runs on every pass that has any bit set, moving the slot-0 observer to the current
            // user, or dropping it when the user is null.
            updateRegistration(0, entityUser);

            if ((dirtyFlags & 0x8c5L) != 0 && entityUser != null) {
                entityUserButtonBG = entityUser.getButtonBG();
                entityUserButtonStrokeColor = entityUser.getButtonStrokeColor();
            }
            // the following three reads have unused results
            if ((dirtyFlags & 0x905L) != 0 && entityUser != null) {
                entityUser.getRemark();
            }
            if ((dirtyFlags & 0xc05L) != 0 && entityUser != null) {
                entityUser.getUsername();
            }
            if ((dirtyFlags & 0x807L) != 0) {
                if (entityUser != null) {
                    // read entity.user.follow
                    entityUserFollow = entityUser.getFollow();
                }
                // The follow object is re-registered when the user, the follow or the entity
                // changes, so a replaced follow object stays observed even though no view here
                // shows it.
                updateRegistration(1, entityUserFollow);
            }
            if ((dirtyFlags & 0xa05L) != 0 && entityUser != null) {
                entityUser.getNickname();
            }
            // Example: a user change with id 5 sets only 0x10. 0x10 & 0xfff is nonzero, so the
            // user is reread, and 0x10 & 0x815 is nonzero, so the button text is read and set.
            // 0x10 & 0x8c5 is zero, so the background is left alone.
            if ((dirtyFlags & 0x815L) != 0 && entityUser != null) {
                // read entity.user.buttonText
                entityUserButtonText = entityUser.getButtonText();
            }
            if ((dirtyFlags & 0x805L) != 0 && entityUser != null) {
                // read entity.user.headUrl
                entityUserHeadUrl = entityUser.getHead_url();
            }
            if ((dirtyFlags & 0x825L) != 0 && entityUser != null) {
                entityUserTextColor = entityUser.getTextColor();
            }
            if ((dirtyFlags & 0x80dL) != 0 && entityUser != null) {
                entityUserDisplayName = entityUser.getDisplayName();
            }
            if ((dirtyFlags & 0x804L) != 0 && entity != null) {
                entityTips = entity.getTips();
            }
        }
        if ((dirtyFlags & 0x8c5L) != 0) {
            // Passes 6dp and 1dp, converted to pixels on each call, together with the stroke and
            // background colors read above; both colors are 0 when the user is null.
            GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, SizeUtils.dp2px(6.0f), SizeUtils.dp2px(1.0f), entityUserButtonStrokeColor, 0.0f, 0.0f, entityUserButtonBG);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Passes the previous url and placeholder as old values and the new url with
            // ic_placeholder_avatar as new values; the drawable is looked up from resources on
            // each call.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityUserHeadUrl, 0, (Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, entityUserHeadUrl, 0, (Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x815L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, entityUserButtonText);
        }
        if ((dirtyFlags & 0x825L) != 0) {
            this.tvAction.setTextColor(entityUserTextColor);
        }
        if ((dirtyFlags & 0x80dL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, entityUserDisplayName);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, entityTips);
        }
        if ((dirtyFlags & 0x805L) != 0) {
                // The values are saved after the call, so the next pass hands this pass's
                // arguments in as the old ones.
                mOldEntityUserHeadUrl = entityUserHeadUrl;
                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
