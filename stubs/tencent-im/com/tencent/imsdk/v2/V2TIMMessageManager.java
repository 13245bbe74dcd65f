// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// Creates, sends and lists C2C messages and marks conversations read.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * Sends a new message from the logged-in user to receiver (C2C only; groupID must be null).
     * It goes into both users' conversations and counts as unread for the receiver. Returns the
     * message id, or null when it was not sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        int code = 0;
        synchronized (manager) {
            String user = manager.getLoginUser();
            if (user == null) {
                code = V2TIMManager.ERR_SDK_NOT_LOGGED_IN;
            } else if (message == null || message.msgID != null || TextUtils.isEmpty(receiver) || groupID != null) {
                code = V2TIMManager.ERR_INVALID_PARAMETERS;
            } else {
                message.seq = manager.nextSeq();
                message.msgID = user + "-" + message.seq;
                message.sender = user;
                message.receiver = receiver;
                message.timestamp = System.currentTimeMillis() / 1000;
                manager.conversation(user, receiver, true).messages.add(message);
                if (!receiver.equals(user)) {
                    V2TIMConversation other = manager.conversation(receiver, user, true);
                    other.messages.add(message);
                    other.unreadCount++;
                }
            }
        }
        if (callback != null) {
            if (code == 0) {
                callback.onSuccess(message);
            } else {
                callback.onError(code, "send failed");
            }
        }
        if (code != 0) {
            return null;
        }
        V2TIMManager.getConversationManager().dispatchChanged();
        return message.msgID;
    }

    /**
     * Up to count messages of the logged-in user's conversation with userID that came before
     * lastMsg (from the latest when lastMsg is null), latest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (manager) {
            V2TIMConversation conversation = manager.conversation(user, userID, false);
            if (conversation != null) {
                for (int i = conversation.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                    V2TIMMessage message = conversation.messages.get(i);
                    if (lastMsg == null || message.seq < lastMsg.seq) {
                        list.add(message);
                    }
                }
            }
        }
        callback.onSuccess(list);
    }

    /** Clears the unread count of the conversation with userID and marks its messages read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        boolean changed = false;
        synchronized (manager) {
            V2TIMConversation conversation = manager.conversation(user, userID, false);
            if (conversation != null) {
                changed = conversation.unreadCount > 0;
                conversation.unreadCount = 0;
                for (V2TIMMessage message : conversation.messages) {
                    if (userID.equals(message.sender)) {
                        message.peerRead = true;
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        if (changed) {
            V2TIMManager.getConversationManager().dispatchChanged();
        }
    }
}
