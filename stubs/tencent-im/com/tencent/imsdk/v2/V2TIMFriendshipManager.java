// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// Remarks the logged-in user keeps for other users (every user counts as a friend here).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendInfo info = new V2TIMFriendInfo();
            info.setUserID(id);
            info.setFriendRemark(manager.remark(user, id));
            info.userProfile = manager.profile(id);
            results.add(new V2TIMFriendInfoResult(0, "", info));
        }
        callback.onSuccess(results);
    }

    /** Stores the remark of info for info's user. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null || info == null || TextUtils.isEmpty(info.getUserID())) {
            callback.onError(user == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS, "setFriendInfo failed");
            return;
        }
        manager.setRemark(user, info.getUserID(), info.getFriendRemark());
        callback.onSuccess();
        V2TIMManager.getConversationManager().dispatchChanged();
    }
}
