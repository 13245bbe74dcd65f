/*
 * Binds a MessageEntity onto a message-request list row: the sender's avatar URL and display name,
 * the requested content, a relative time built from notify_time, and whether the avatar group and
 * content text are shown. Setters and sender change events only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads just
 * the values the set bits need, and pushes them into the views. The sender is the only observed
 * object; it sits in local field slot 0, so its change events route through onFieldChange.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class MessageRequestRecycleItemBindingImpl extends MessageRequestRecycleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 of the bindings array are filled by view id from this table. Slots 0 to 5
        // hold the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.iv_reject, 7);
        sViewsWithIds.put(R.id.iv_allow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private android.graphics.drawable.Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
    /**
     * These old-value fields hold what loadImageUrl received on its previous avatar update and are
     * handed back as its old arguments so it can compare them with the new ones. They start as
     * null and false before the first bind.
     */
    private boolean mOldBooleanTrue;
    private java.lang.String mOldEntitySenderHeadUrl;

    public MessageRequestRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageRequestRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the sender, watched through
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (com.dalnotix.guangying.view.discussavater.DiscussionAvatarView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to locate these bound views.
        this.dav.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every bound view is filled from the current entity, which
        // is null until setEntity runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces every update in executeBindings, since each mask there
                // (0x42, 0x43, 0x47 and the rest) includes it. Assigning instead of or-ing also
                // drops any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the entity variable id, the same id passed to notifyPropertyChanged in setEntity.
        // Any other id is refused with false.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.MessageEntity Entity) {
        // The entity itself is not registered for change events, only its sender is. Changes to
        // the entity's own fields therefore show only after setEntity is called again or the
        // binding is invalidated.
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, so a new entity refreshes all bound
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sender registered in executeBindings; no other slot is observed, so
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntitySender((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntitySender(com.dalnotix.guangying.entity.UserEntity EntitySender, int fieldId) {
        // Field id 0 means the whole sender changed. Bit 0x1 then refreshes the avatar (mask 0x43)
        // and the name (mask 0x47).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // Field ids 49, 58, 19 and 42 all set the same bit 0x4, which only the name mask 0x47
            // contains. Each of them refreshes tvName and nothing else; for example, a change with
            // id 58 leaves the avatar untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // For any unlisted field id, false tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityRelevantEntityIsEmpty = false;
        java.util.List<com.dalnotix.guangying.entity.UserEntity> entityRelevantEntity = null;
        java.lang.String entitySenderNickname = null;
        com.dalnotix.guangying.entity.MessageEntity entity = mEntity;
        java.lang.CharSequence entityRequestedContent = null;
        java.lang.String entityNotify_time = null;
        com.dalnotix.guangying.entity.UserEntity entitySender = null;
        int androidViewVisibleEntityRelevantEntityIsEmptyViewGONE = 0;
        java.lang.String entitySenderHead_url = null;
        java.lang.String entitySenderRemark = null;
        java.lang.String entitySenderUsername = null;
        java.lang.String entityTimeFormatChatMessageTimeFormat = null;
        java.lang.CharSequence entitySenderDisplayName = null;

        // 0x7f covers bits 0 to 6, every bit that a setter or change callback can set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Entity-level values (relevantEntity, requestedContent, notify_time) are read
                // only when the entity was replaced or everything was invalidated.
                if ((dirtyFlags & 0x42L) != 0) {
                        if (entity != null) {
                            // read entity.relevantEntity
                            entityRelevantEntity = entity.getRelevantEntity();
                        }
                        if (entity != null) {
                            // read entity.requestedContent
                            entityRequestedContent = entity.getRequestedContent();
                        }
                        if (entity != null) {
                            // read entity.notify_time
                            entityNotify_time = entity.getNotify_time();
                        }


                        // A null entity or a null relevantEntity leaves isEmpty false, so the row
                        // still shows dav and tvContent. Only a non-null empty list hides them.
                        if (entityRelevantEntity != null) {
                            // read entity.relevantEntity.empty
                            entityRelevantEntityIsEmpty = entityRelevantEntity.isEmpty();
                        }
                        if((dirtyFlags & 0x42L) != 0) {
                            if(entityRelevantEntityIsEmpty) {
                                    // Bits 0x100 and 0x80 mark which branch of the visibility
                                    // expression applies. They are set only in this local copy and
                                    // never written back to mDirtyFlags.
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read entity.relevantEntity.empty ? View.GONE : View.VISIBLE
                        androidViewVisibleEntityRelevantEntityIsEmptyViewGONE = ((entityRelevantEntityIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read GyTimeUtils.getFriendlyTimeSpanByNow(entity.notify_time)
                        entityTimeFormatChatMessageTimeFormat = com.dalnotix.guangying.utils.GyTimeUtils.getFriendlyTimeSpanByNow(entityNotify_time);
                }

                // The sender is read whenever any bit is set, so updateRegistration below always
                // sees the current sender.
                if (entity != null) {
                    // read entity.sender
                    entitySender = entity.getSender();
                }
                // Points slot 0 at the current sender, or clears it when the sender is null. That
                // sender's later property changes then reach onFieldChange, and a replaced sender
                // stops notifying this row.
                updateRegistration(0, entitySender);

                if ((dirtyFlags & 0x43L) != 0) {
                        if (entitySender != null) {
                            // read entity.sender.head_url
                            entitySenderHead_url = entitySender.getHead_url();
                        }
                }
                // Each sender getter is guarded by its own mask: the shared bits 0x1, 0x2 and 0x40
                // plus that property's bit from the flag mapping. For example, 0x53 adds 0x10 for
                // nickname.
                if ((dirtyFlags & 0x53L) != 0) {
                        if (entitySender != null) {
                            // read entity.sender.nickname
                            entitySenderNickname = entitySender.getNickname();
                        }
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                        if (entitySender != null) {
                            // read entity.sender.remark
                            entitySenderRemark = entitySender.getRemark();
                        }
                }
                if ((dirtyFlags & 0x63L) != 0) {
                        if (entitySender != null) {
                            // read entity.sender.username
                            entitySenderUsername = entitySender.getUsername();
                        }
                }
                if ((dirtyFlags & 0x47L) != 0) {
                        if (entitySender != null) {
                            // read entity.sender.displayName
                            entitySenderDisplayName = entitySender.getDisplayName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // dav and tvContent share one visibility value, so they always show or hide together.
            this.dav.setVisibility(androidViewVisibleEntityRelevantEntityIsEmptyViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityRequestedContent);
            this.tvContent.setVisibility(androidViewVisibleEntityRelevantEntityIsEmptyViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityTimeFormatChatMessageTimeFormat);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The first group of arguments repeats the previous URL, placeholder and flag from the
            // old-value fields, and the second group gives the new ones. The placeholder drawable
            // is looked up from resources on every avatar update.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntitySenderHeadUrl, 0, null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, entitySenderHead_url, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // tvName shows displayName. It is refreshed on a full invalidate, when the entity or
            // sender is replaced, or when bit 0x4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entitySenderDisplayName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                // remember the values passed this time as the "old" values for the next call
                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
                // These are stored after the call so the next avatar update can pass them as the
                // previous values.
                mOldBooleanTrue = true;
                // entity.sender.head_url
                mOldEntitySenderHeadUrl = entitySenderHead_url;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity.sender
        flag 1 (0x2L): entity
        flag 2 (0x4L): entity.sender.displayName
        flag 3 (0x8L): entity.sender.remark
        flag 4 (0x10L): entity.sender.nickname
        flag 5 (0x20L): entity.sender.username
        flag 6 (0x40L): null
        flag 7 (0x80L): entity.relevantEntity.empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): entity.relevantEntity.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
