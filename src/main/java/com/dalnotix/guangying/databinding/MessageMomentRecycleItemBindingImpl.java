/*
 * Binds a MessageEntity to a moment-message list row. setEntity, or a change reported by the
 * observed sender UserEntity, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits and pushes the avatar, cover image, relative date and message text into
 * the views. Bit 0x1 stands for the sender, 0x2 for the entity and 0x4 for a full invalidation,
 * and each block of executeBindings runs only when its mask meets the taken bits. The image values
 * from each pass are kept in fields, so the next call to the image adapter gets both the old and
 * the new arguments.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.dalnotix.guangying.R;

public class MessageMomentRecycleItemBindingImpl extends MessageMomentRecycleItemBinding {

    /**
     * No included layouts. mapBindings finds slot 6 of the bindings array through the barrier's id
     * and fills the other slots from the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values passed to the image adapter in the previous binding pass
    private java.lang.String mOldEntitySenderHeadUrl;
    /**
     * Placeholder drawable passed with the previous avatar URL. It is refreshed from
     * R.drawable.ic_placeholder_avatar after each avatar pass.
     */
    private Drawable mOldEntitySenderIvAvatarAndroidDrawableIcPlaceholderAvatar;
    /**
     * Last boolean passed for the avatar. It is set to true after every avatar pass, matching the
     * literal true used for the new value.
     */
    private boolean mOldFlag;
    private java.lang.String mOldEntityOptionsEntityCover;
    /**
     * Color resolved from R.color.color_f8f8f8 in the previous cover pass. It is converted to a
     * Drawable when it is handed back as the old placeholder.
     */
    private int mOldEntityOptionsEntityCoverInt0xffF8f8f8;

    public MessageMomentRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indexes 0 to 6, which the private constructor casts to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageMomentRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0), which executeBindings points at entity.sender through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view, including tvAction's
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because every block mask in executeBindings (0x7,
                // 0x6, 0x4) contains it.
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
        // Only id 20, the same id setEntity reports through notifyPropertyChanged, is accepted.
        // Any other id changes nothing and returns false.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.MessageEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks. The next pass therefore rereads the
            // sender as well as the cover, date and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the sender registered in executeBindings. Changes from any other
                // slot id are ignored.
                return onChangeEntitySender((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntitySender(com.dalnotix.guangying.entity.UserEntity EntitySender, int fieldId) {
        // Only field id 0 marks the sender dirty (0x1). That reruns just the sender and avatar
        // work and leaves the cover and the texts untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives during this pass set
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.MessageEntity entity = mEntity;
        java.lang.String entityNotifyTime = null;
        com.dalnotix.guangying.entity.MessageOptionsEntity entityOptionsEntity = null;
        java.lang.String entitySenderHeadUrl = null;
        java.lang.String entityOptionsEntityCover = null;
        java.lang.CharSequence entityMessageContent = null;
        java.lang.String entityFriendlyName = null;
        com.dalnotix.guangying.entity.UserEntity entitySender = null;
        java.lang.String entityOptionsEntityCoverString = null;

        // Example: after setEntity the bits are 0x2, so the 0x7 and 0x6 blocks run but the 0x4
        // tvAction block does not. After a sender change (0x1), only the sender and avatar parts
        // run.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves the options entity, content and time as null, and those
                // nulls are still passed to the time and image utilities below.
                if (entity != null) {
                    // read entity.optionsEntity
                    entityOptionsEntity = entity.getOptionsEntity();
                    // read entity.messageContent
                    entityMessageContent = entity.getMessageContent();
                    // read entity.notify_time
                    entityNotifyTime = entity.getNotify_time();
                }


                if (entityOptionsEntity != null) {
                    // read entity.optionsEntity.cover
                    entityOptionsEntityCover = entityOptionsEntity.getCover();
                }
                // read GyTimeUtils.getFriendlyTimeSpanByNow(entity.notify_time)
                entityFriendlyName = com.dalnotix.guangying.utils.GyTimeUtils.getFriendlyTimeSpanByNow(entityNotifyTime);
                // read OssImageUtil.resizeBySL(entity.optionsEntity.cover, 200)
                entityOptionsEntityCoverString = com.dalnotix.guangying.utils.oss.OssImageUtil.resizeBySL(entityOptionsEntityCover, 200);
            }


                if (entity != null) {
                    // read entity.sender
                    entitySender = entity.getSender();
                }
                // Points observable slot 0 at the current sender, replacing the previous
                // registration. The slot becomes null when the entity or its sender is null.
                updateRegistration(0, entitySender);


                if (entitySender != null) {
                    // read entity.sender.head_url
                    entitySenderHeadUrl = entitySender.getHead_url();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Old values come first and new values follow. The avatar always uses
            // ic_placeholder_avatar and true as its last argument.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntitySenderHeadUrl, 0, (android.graphics.drawable.Drawable) null, mOldEntitySenderIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldFlag, entitySenderHeadUrl, 0, (android.graphics.drawable.Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover gets the resized URL and a solid-color placeholder. The date and message
            // text change in the same 0x6 block, so a sender-only change never touches them.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCover, mOldEntityOptionsEntityCover, 0, (android.graphics.drawable.Drawable) null, Converters.convertColorToDrawable(mOldEntityOptionsEntityCoverInt0xffF8f8f8), 0, 0, false, entityOptionsEntityCoverString, 0, (android.graphics.drawable.Drawable) null, Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_f8f8f8)), 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityFriendlyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityMessageContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Depends on no variable, so it runs only when 0x4 is set, which happens at
            // construction and on an explicit invalidateAll.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, com.blankj.utilcode.util.SizeUtils.dp2px(2), com.blankj.utilcode.util.SizeUtils.dp2px(1), 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Stored only after the adapter calls, so these become the old arguments of the
                // next pass. The cover field keeps the resized string, not the raw cover.
                mOldEntitySenderHeadUrl = entitySenderHeadUrl;
                mOldEntitySenderIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
                mOldFlag = true;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                mOldEntityOptionsEntityCover = entityOptionsEntityCoverString;
                mOldEntityOptionsEntityCoverInt0xffF8f8f8 = getColorFromResource(this.ivCover, R.color.color_f8f8f8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity.sender
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
