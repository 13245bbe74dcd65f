// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// A C2C conversation of one user (the owner) with another user, holding their messages.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    final String owner;
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String owner, String userID) {
        this.owner = owner;
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    /** The other user. */
    public String getUserID() {
        return userID;
    }

    /** The owner's remark for the other user, else that user's nickname, else the user id. */
    public String getShowName() {
        V2TIMManager manager = V2TIMManager.getInstance();
        String remark = manager.remark(owner, userID);
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        String nickname = manager.profile(userID).getNickName();
        return TextUtils.isEmpty(nickname) ? userID : nickname;
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profile(userID).getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Null while the conversation has no message. */
    public V2TIMMessage getLastMessage() {
        synchronized (V2TIMManager.getInstance()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }
}
