/*
 * Binds one MessageEntity to a list row built on a ConstraintLayout, with an avatar, a cover
 * image, a content text (tvName), a date and an action label on a rounded background. setMessage
 * and the two observed objects each OR bits into mDirtyFlags and request a rebind; the observed
 * objects are the message's sender (slot 0) and that sender's follow object (slot 1).
 * executeBindings takes and clears those bits, reads only the message and sender fields that the
 * set bits call for, and pushes the values to the views. Message type 64 replaces the
 * sender-driven avatar, label text and colors with fixed resources, and type 16 shows the cover
 * and hides the action label. Each image load also receives the arguments of the previous pass,
 * which are kept in the mOld fields.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;

public class MessageDefaultRecycleItemBindingImpl extends MessageDefaultRecycleItemBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The barrier is found by its id and lands in slot 6 of the bindings array that the
        // constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // previous values handed to GyImageViewBindingAdapter.loadImageUrl
    private String mOldOIUResizeBySLMessagePostCoverInt200;
    private android.graphics.drawable.Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
    private String mOldMessageMessageTypeMessageTYPECONTACTJavaLangStringDrawableIcMessageContactMessageSenderHeadUrl;
    /**
     * Starts false, so the first avatar load passes false as the old flag; it is set to true after
     * each avatar pass.
     */
    private boolean mOldBooleanTrue;
    private int mOldIvCoverAndroidColorColorF8f8f8;

    public MessageDefaultRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 6, with the root ConstraintLayout at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageDefaultRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed-object slots used by updateRegistration: slot 0 for the
        // sender and slot 1 for its follow object.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[2]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding object so the binding can be fetched back from the
        // view.
        setRootTag(root);
        // Sets only the full-refresh bit 0x80 and schedules the first executeBindings, which then
        // takes every branch whose mask includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x80 is contained in every per-view mask
                // checked in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including bits set by sender or follow
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36, the message, is handled; any other id returns false so the caller
        // knows this layout does not declare it.
        if (36 == variableId) {
            setMessage((com.dalnotix.guangying.entity.MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dalnotix.guangying.entity.MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 marks the message itself as changed; it selects every view computed from message
            // fields and the sender re-registration.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property 36 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the sender, 1 for
        // the follow object.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageSender((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeMessageSenderFollow((com.dalnotix.guangying.entity.FollowEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageSender(com.dalnotix.guangying.entity.UserEntity MessageSender, int fieldId) {
        // Each sender property id maps to its own dirty bit. Id 0 signals a whole-object change
        // and sets 0x1, which lies in every mask of executeBindings except 0x84.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0x78 is the union of the bits for ids 5, 53, 3 and 4, so property 22 refreshes the
            // button text, text color and background together.
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x78L;
                }
                return true;
            }
            // 0x8 reaches only the type check and the 0x8d mask, which is the action label text.
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x10 reaches the 0x95 mask, which is the action label text color.
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 0x20 and 0x40 reach the 0xe5 mask, which covers the action label's stroke and fill
            // colors.
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageSenderFollow(com.dalnotix.guangying.entity.FollowEntity MessageSenderFollow, int fieldId) {
        switch (fieldId) {
            // A follow change sets 0x2, which only the 0x87 block checks, so it just re-registers
            // the sender and follow objects.
            case 0: {
                synchronized(this) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.MessageEntity message = mMessage;
        java.lang.String gyTimeUtilsGetFriendlyTimeSpanByNowMessageNotifyTime = null;
        java.lang.String oIUResizeBySLMessagePostCoverInt200 = null;
        java.lang.CharSequence messageMessageContent = null;
        com.dalnotix.guangying.entity.UserEntity messageSender = null;
        com.dalnotix.guangying.entity.FollowEntity messageSenderFollow = null;
        boolean messageMessageTypeMessageTYPECONTACT = false;
        int ivCoverVisibility = 0;
        int tvActionVisibility = 0;
        int tvDateVisibility = 0;

        // 0xff covers the eight bits set outside this method; bits 0x100 and above are derived
        // below in the local copy only.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x84 means the message changed or a full refresh is due; this branch recomputes the
            // date text, the content and the resized cover URL.
            if ((dirtyFlags & 0x84L) != 0) {
                java.lang.String messageNotifyTime = null;
                java.lang.String messagePostCover = null;
                if (message != null) {
                    messageNotifyTime = message.getNotify_time();
                    messageMessageContent = message.getMessageContent();
                    messagePostCover = message.getPostCover();
                }
                // Both helpers run even when message is null, and then receive null inputs.
                gyTimeUtilsGetFriendlyTimeSpanByNowMessageNotifyTime = com.dalnotix.guangying.utils.GyTimeUtils.getFriendlyTimeSpanByNow(messageNotifyTime);
                oIUResizeBySLMessagePostCoverInt200 = com.dalnotix.guangying.utils.oss.OssImageUtil.resizeBySL(messagePostCover, 200);
            }
            // Re-registers the observed objects whenever the message, sender or follow may have
            // changed. A null message registers null in both slots, which drops any listener on
            // the previous objects.
            if ((dirtyFlags & 0x87L) != 0) {
                if (message != null) {
                    // read Message.sender
                    messageSender = message.getSender();
                }
                updateRegistration(0, messageSender);

                if (messageSender != null) {
                    // read Message.sender.follow
                    messageSenderFollow = messageSender.getFollow();
                }
                updateRegistration(1, messageSenderFollow);
            }
            // 0xfd is every base bit except 0x2, so a follow change alone never recomputes the
            // type.
            if ((dirtyFlags & 0xfdL) != 0) {
                int messageMessageType = 0;
                if (message != null) {
                    // read Message.messageType
                    messageMessageType = message.getMessageType();
                }
                // contact messages show a fixed icon and action style
                messageMessageTypeMessageTYPECONTACT = messageMessageType == 64;
                // Each block below records, in the local flags only, which branch of a type-64
                // conditional applies. The non-64 bits (0x100, 0x400, 0x10000, 0x40000, 0x100000)
                // later decide which sender getters run. Example: with dirty 0x4 and type 64, only
                // 0x200 and 0x20000 are set here, neither is in 0x150500, so no sender field is
                // read.
                if((dirtyFlags & 0xe5L) != 0) {
                    if(messageMessageTypeMessageTYPECONTACT) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x8dL) != 0) {
                    if(messageMessageTypeMessageTYPECONTACT) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(messageMessageTypeMessageTYPECONTACT) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(messageMessageTypeMessageTYPECONTACT) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x95L) != 0) {
                    if(messageMessageTypeMessageTYPECONTACT) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    boolean messageMessageTypeInt16 = messageMessageType == 16;
                    if(messageMessageTypeInt16) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // Example: type 16 gives date VISIBLE, cover VISIBLE and action GONE; type 64
                    // gives date GONE, cover GONE and action VISIBLE; any other type shows the
                    // date and action and hides the cover.
                    tvDateVisibility = messageMessageTypeMessageTYPECONTACT ? android.view.View.GONE : android.view.View.VISIBLE;
                    ivCoverVisibility = messageMessageTypeInt16 ? android.view.View.VISIBLE : android.view.View.GONE;
                    tvActionVisibility = messageMessageTypeInt16 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }
        // These defaults stand when the sender is null or its getter is skipped.
        int messageSenderButtonBG = 0;
        java.lang.String messageSenderButtonText = null;
        int messageSenderTextColor = 0;
        java.lang.String messageSenderHeadUrl = null;
        int messageSenderButtonStrokeColor = 0;
        // The sender is read again because the 0x87 block may have been skipped. Example: with
        // only 0x8 dirty and a type other than 64, 0x400 is set, this block runs, and
        // getButtonText supplies the label.
        if ((dirtyFlags & 0x150500L) != 0) {
                if (message != null) {
                    // read Message.sender
                    messageSender = message.getSender();
                }
                updateRegistration(0, messageSender);

                if ((dirtyFlags & 0x10000L) != 0 && messageSender != null) {
                    messageSenderButtonBG = messageSender.getButtonBG();
                }
                if ((dirtyFlags & 0x400L) != 0 && messageSender != null) {
                    messageSenderButtonText = messageSender.getButtonText();
                }
                if ((dirtyFlags & 0x100000L) != 0 && messageSender != null) {
                    messageSenderTextColor = messageSender.getTextColor();
                }
                if ((dirtyFlags & 0x40000L) != 0 && messageSender != null) {
                    messageSenderHeadUrl = messageSender.getHead_url();
                }
                if ((dirtyFlags & 0x100L) != 0 && messageSender != null) {
                    messageSenderButtonStrokeColor = messageSender.getButtonStrokeColor();
                }
        }
        // For type 64 the stroke and fill both come from color_e94848; for other types the sender
        // values read above stand. When 0xe5 is clear, the values are zeroed and the background is
        // not touched.
        if ((dirtyFlags & 0xe5L) != 0) {
                if(messageMessageTypeMessageTYPECONTACT) {
                    messageSenderButtonStrokeColor = getColorFromResource(tvAction, R.color.color_e94848);
                    messageSenderButtonBG = getColorFromResource(tvAction, R.color.color_e94848);
                }
        }
        else {
                messageSenderButtonBG = 0;
                messageSenderButtonStrokeColor = 0;
        }
        java.lang.String textViewTextTvAction = null;
        if ((dirtyFlags & 0x8dL) != 0) {
                // Type 64 shows a fixed label; other types show the sender's button text, which is
                // null when there is no sender.
                textViewTextTvAction = messageMessageTypeMessageTYPECONTACT ? "\u67e5\u770b" : messageSenderButtonText;
        }
        if ((dirtyFlags & 0x85L) != 0) {
                if(messageMessageTypeMessageTYPECONTACT) {
                    // For type 64, a drawable reference string goes to the image adapter in place
                    // of the sender's head URL.
                    messageSenderHeadUrl = "@drawable/ic_message_contact";
                }
        }
        else {
                messageSenderHeadUrl = null;
        }
        int tvActionTextColor = 0;
        if ((dirtyFlags & 0x95L) != 0) {
                // White for type 64; otherwise the sender's text color, or 0 when there is no
                // sender.
                tvActionTextColor = messageMessageTypeMessageTYPECONTACT ? getColorFromResource(tvAction, R.color.color_ffffff) : messageSenderTextColor;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The previous pass's URL, placeholder drawable and flag come first, then this pass's
            // head URL, the ic_placeholder_avatar drawable and true.
            GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, this.mOldMessageMessageTypeMessageTYPECONTACTJavaLangStringDrawableIcMessageContactMessageSenderHeadUrl, 0, (android.graphics.drawable.Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, messageSenderHeadUrl, 0, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        // Everything here depends only on message fields, so it runs on 0x84 alone; the cover
        // loads the 200-sized URL over a color_f8f8f8 placeholder.
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivCover.setVisibility(ivCoverVisibility);
            GyImageViewBindingAdapter.loadImageUrl(this.ivCover, mOldOIUResizeBySLMessagePostCoverInt200, 0, (android.graphics.drawable.Drawable) null, androidx.databinding.adapters.Converters.convertColorToDrawable(mOldIvCoverAndroidColorColorF8f8f8), 0, 0, false, oIUResizeBySLMessagePostCoverInt200, 0, (android.graphics.drawable.Drawable) null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.ivCover, R.color.color_f8f8f8)), 0, 0, false);
            this.tvAction.setVisibility(tvActionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, gyTimeUtilsGetFriendlyTimeSpanByNowMessageNotifyTime);
            this.tvDate.setVisibility(tvDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageMessageContent);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, textViewTextTvAction);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            this.tvAction.setTextColor(tvActionTextColor);
        }
        if ((dirtyFlags & 0xe5L) != 0) {
            // Both dp sizes are converted to pixels before the call, and the stroke and fill
            // colors come from the type-64 choice above.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvAction, com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), com.blankj.utilcode.util.SizeUtils.dp2px(1.0F), messageSenderButtonStrokeColor, 0.0F, 0.0F, messageSenderButtonBG);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Recorded after the load, so the next avatar call receives these as its old values;
            // the placeholder drawable is fetched again for the record.
            this.mOldMessageMessageTypeMessageTYPECONTACTJavaLangStringDrawableIcMessageContactMessageSenderHeadUrl = messageSenderHeadUrl;mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);mOldBooleanTrue = true;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Keeps the cover URL and placeholder color as the old values for the next cover load.
            this.mOldOIUResizeBySLMessagePostCoverInt200 = oIUResizeBySLMessagePostCoverInt200;mOldIvCoverAndroidColorColorF8f8f8 = getColorFromResource(this.ivCover, R.color.color_f8f8f8);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
