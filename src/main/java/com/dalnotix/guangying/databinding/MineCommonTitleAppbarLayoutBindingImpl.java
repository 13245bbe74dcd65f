/*
 * Drives a collapsing title bar from four inputs: a UserEntity, a scroll scale, and two Boolean
 * flags for the user's own profile and the container. The scale fades the bar background, title
 * text and bottom line, and it switches the back and more icons at 0.4. The entity supplies the
 * title, the right-hand text colour and the button text. Setters and the entity's change callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits, derives values only for the dirty inputs, and writes them to the views.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class MineCommonTitleAppbarLayoutBindingImpl extends MineCommonTitleAppbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 are found by view id rather than by binding tag, because no expression
        // binds to them; the constructor casts exactly these two slots to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_base_common_title_top_view, 5);
        sViewsWithIds.put(R.id.rl_common_custom_title, 6);
    }

    public MineCommonTitleAppbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array, indexed by binding tag or
        // by the ids in sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineCommonTitleAppbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the entity and slot 1 watches
        // entity.getFollow().
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (GyMediumBoldTextView) bindings[3]
            , (GyMediumBoldTextView) bindings[1]
            , (View) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // code.
        this.btBaseCloseTextView.setTag(null);
        this.rlBaseCommonTitleView.setTag(null);
        this.tvBaseCommonRightTitle.setTag(null);
        this.tvBaseTitleContent.setTag(null);
        this.viewCommonCustomBottomLine.setTag(null);
        setRootTag(root);
        // Without this initial full invalidation, the status-bar padding, which is gated only by
        // 0x800, would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: most masks in executeBindings include it, so this
                // rebinds every view.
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
        if (20 == variableId) {
            setEntity((UserEntity) variable);
        }
        else if (26 == variableId) {
            setIsMineContainer((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setScale((java.lang.Float) variable);
        }
        else if (27 == variableId) {
            setIsUserMine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable UserEntity Entity) {
        // Registering before storing moves the observer from the old entity to the new one, so
        // later property notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 20 lets anything observing this binding itself react to the new entity.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsMineContainer(@Nullable java.lang.Boolean IsMineContainer) {
        this.mIsMineContainer = IsMineContainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setScale(@Nullable java.lang.Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setIsUserMine(@Nullable java.lang.Boolean IsUserMine) {
        this.mIsUserMine = IsUserMine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in setEntity; slot 1 is re-registered in executeBindings whenever
        // the entity or its follow object changes.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((UserEntity) object, fieldId);
            case 1 :
                return onChangeEntityFollow((FollowEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        // fieldId 0 means the whole entity changed and reuses the setEntity bit. Fields 58, 42, 19
        // and 49 set only 0x20, which re-reads the display name. Field 5 sets 0x40 for the right
        // text, field 1 sets 0x80 for the text colour, and field 22 sets both. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityFollow(FollowEntity EntityFollow, int fieldId) {
        // A follow change sets only 0x2, which falls under 0xfa3 and 0x803 and so re-registers the
        // follow object without touching any view.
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
        // Snapshotting and zeroing under the lock means a setter that runs during this pass adds
        // its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserEntity entity = mEntity;
        java.lang.Boolean isMineContainer = mIsMineContainer;
        java.lang.Float scale = mScale;
        java.lang.Boolean isUserMine = mIsUserMine;
        CharSequence entityDisplayName = null;
        int entityAppbarRightColor = 0;

        // 0xfa3 is the union of every flag that needs an entity read, so a pass touching only
        // scale or the Booleans skips the whole block.
        if ((dirtyFlags & 0xfa3L) != 0) {
            if ((dirtyFlags & 0x821L) != 0 && entity != null) {
                // read entity.displayName
                entityDisplayName = entity.getDisplayName();
            }
            if ((dirtyFlags & 0xc01L) != 0 && entity != null) {
                // read entity.username
                entity.getUsername();
            }
            if ((dirtyFlags & 0xa01L) != 0 && entity != null) {
                // read entity.nickname
                entity.getNickname();
            }
            if ((dirtyFlags & 0x881L) != 0 && entity != null) {
                // read entity.appbarRightColor
                entityAppbarRightColor = entity.getAppbarRightColor();
            }
            if ((dirtyFlags & 0x901L) != 0 && entity != null) {
                // read entity.remark
                entity.getRemark();
            }
            // Re-registering on each entity or follow change keeps slot 1 attached to the current
            // follow object; a null entity registers null.
            if ((dirtyFlags & 0x803L) != 0) {
                // read entity.follow
                updateRegistration(1, entity != null ? entity.getFollow() : null);
            }
        }

        float scaleValue = 0.0F;
        int titleBackgroundColor = 0;
        boolean scaleAboveThreshold = false;
        Drawable backDrawable = null;
        // 0x859 covers scale, isUserMine, the button-text field 0x40, the entity and a full
        // refresh. safeUnbox turns a null scale into 0.0F, which gives a transparent background
        // and the ic_mine_back icon.
        if ((dirtyFlags & 0x859L) != 0) {
            // read scale
            scaleValue = safeUnbox(scale);
            if ((dirtyFlags & 0x808L) != 0) {
                // Scale serves as the alpha fraction of color_fafafa: 0.5 gives a half-opaque bar
                // and 0.0 a fully transparent one.
                titleBackgroundColor = ColorUtils.setAlphaComponent(getColorFromResource(rlBaseCommonTitleView, R.color.color_fafafa), scaleValue);
            }
            // The comparison is strict, so a scale of exactly 0.4 counts as below the threshold.
            scaleAboveThreshold = scaleValue > 0.4F;
            if ((dirtyFlags & 0x818L) != 0) {
                // Bits from 0x4000 upward live only in the local dirtyFlags and record which side
                // of a conditional was taken, so later blocks compute only the chosen branch.
                if (scaleAboveThreshold) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x808L) != 0) {
                if (scaleAboveThreshold) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x859L) != 0) {
                if (scaleAboveThreshold) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Above 0.4 the bar is nearly opaque and takes ic_base_back; at or below it takes
            // ic_mine_back.
            if ((dirtyFlags & 0x808L) != 0) {
                // read (scale > 0.4) ? @drawable/ic_base_back : @drawable/ic_mine_back
                backDrawable = AppCompatResources.getDrawable(btBaseCloseTextView.getContext(), scaleAboveThreshold ? R.drawable.ic_base_back : R.drawable.ic_mine_back);
            }
        }

        boolean isUserMineValue = false;
        // The isUserMine branch bits set here matter later: 0x20000 allows ic_action_more, and
        // 0x80000 is the only path that reads isMineContainer.
        if ((dirtyFlags & 0x814L) != 0) {
            // read isUserMine
            isUserMineValue = safeUnbox(isUserMine);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (isUserMineValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x814L) != 0) {
                if (isUserMineValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        Drawable rightTitleDrawable = null;
        boolean showButtonText = false;
        // The scale branch can set 0x200000 or 0x2000000 when isUserMine itself is not dirty, so
        // isUserMine has to be unboxed again here before those bits can be acted on.
        if ((dirtyFlags & 0x2200000L) != 0) {
            // read isUserMine
            isUserMineValue = safeUnbox(isUserMine);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (isUserMineValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x814L) != 0) {
                if (isUserMineValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // ic_action_more needs both scale above 0.4 and isUserMine true; for example, scale
            // 0.6 on one's own profile shows it.
            if ((dirtyFlags & 0x200000L) != 0 && isUserMineValue) {
                rightTitleDrawable = AppCompatResources.getDrawable(tvBaseCommonRightTitle.getContext(), R.drawable.ic_action_more);
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                showButtonText = !isUserMineValue;
            }
        }

        // At or below 0.4 the right icon is always ic_mine_more. Above 0.4 it keeps ic_action_more
        // for one's own profile, or null otherwise. The null in the else branch is never applied,
        // because the setter below uses the same 0x818 gate.
        if ((dirtyFlags & 0x818L) != 0) {
            if (!scaleAboveThreshold) {
                rightTitleDrawable = AppCompatResources.getDrawable(tvBaseCommonRightTitle.getContext(), R.drawable.ic_mine_more);
            }
        }
        else {
            rightTitleDrawable = null;
        }

        // The right text is shown only when scale > 0.4 and isUserMine is false. For example,
        // scale 0.6 with isUserMine false shows the button text, while scale 0.3 or isUserMine
        // true gives an empty string.
        if ((dirtyFlags & 0x859L) != 0) {
            if (!scaleAboveThreshold) {
                showButtonText = false;
            }
            if (showButtonText) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            showButtonText = false;
        }

        java.lang.String entityButtonText = null;
        // buttonText is fetched only when the text will be shown, marked by 0x8000.
        if ((dirtyFlags & 0x8000L) != 0 && entity != null) {
            // read entity.buttonText
            entityButtonText = entity.getButtonText();
        }
        boolean isMineContainerValue = false;
        // isMineContainer is read only when isUserMine is true, because 0x80000 is set only in
        // that case.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read isMineContainer
            isMineContainerValue = safeUnbox(isMineContainer);
        }
        java.lang.String rightTitleText = null;
        if ((dirtyFlags & 0x859L) != 0) {
            rightTitleText = showButtonText ? entityButtonText : "";
        }
        int rightTitleVisibility = 0;
        // The right title becomes GONE only when isUserMine and isMineContainer are both true; a
        // null for either counts as false and leaves it VISIBLE.
        if ((dirtyFlags & 0x814L) != 0) {
            if (!isUserMineValue) {
                isMineContainerValue = false;
            }
            if (isMineContainerValue) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // hidden when both isUserMine and isMineContainer are set
            rightTitleVisibility = isMineContainerValue ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x808L) != 0) {
            // The back icon, background colour and fades all depend on scale alone, so they share
            // the 0x808 gate.
            TextViewBindingAdapter.setDrawableLeft(this.btBaseCloseTextView, backDrawable);
            ViewBindingAdapter.setBackground(this.rlBaseCommonTitleView, Converters.convertColorToDrawable(titleBackgroundColor));
            // View.setAlpha exists only from API 11, hence the SDK check before fading the title
            // and bottom line.
            if (getBuildSdkInt() >= 11) {
                this.tvBaseTitleContent.setAlpha(scaleValue);
                this.viewCommonCustomBottomLine.setAlpha(scaleValue);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The title bar is padded down by the status-bar height only on a full refresh, so
            // this runs at construction and on later invalidateAll calls.
            ViewBindingAdapter.setPaddingTop(this.rlBaseCommonTitleView, QMUIStatusBarHelper.getStatusbarHeight(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x818L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvBaseCommonRightTitle, rightTitleDrawable);
        }
        if ((dirtyFlags & 0x859L) != 0) {
            TextViewBindingAdapter.setText(this.tvBaseCommonRightTitle, rightTitleText);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // With a null entity the colour stays 0, which is fully transparent ARGB.
            this.tvBaseCommonRightTitle.setTextColor(entityAppbarRightColor);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            this.tvBaseCommonRightTitle.setVisibility(rightTitleVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // A null entity leaves entityDisplayName null, which clears the title text.
            TextViewBindingAdapter.setText(this.tvBaseTitleContent, entityDisplayName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
