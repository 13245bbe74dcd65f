// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// An IM service kept in memory in this process: the logged-in user, each user's remarks for
// others and each user's C2C conversations; every user's profile is the service's (ImService). A
// message sent to a user is put in the conversations of both sides, so it is there when the
// receiver logs in.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.imsdk.service.ImService;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_USER_SIG_INVALID = 70003;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMMessageManager sMessageManager = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager sFriendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager sConversationManager = new V2TIMConversationManager();

    /** -1 until initSDK. */
    private int sdkAppID = -1;
    private String loginUser;
    /** owner -> (other user -> remark) */
    private final Map<String, Map<String, String>> remarks = new HashMap<>();
    /** owner -> (other user -> conversation) */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private long msgSeq;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sMessageManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return sFriendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sConversationManager;
    }

    /**
     * Starts the service for an app id; login then takes user signatures made for that id. The
     * service lives in memory, so it starts empty (but for the profiles), as at every app start.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        synchronized (this) {
            this.sdkAppID = sdkAppID;
            loginUser = null;
            remarks.clear();
            conversations.clear();
        }
        sConversationManager.clearListeners();
        return true;
    }

    /**
     * Logs a user in. The signature is Base64 (URL-safe) of a JSON object with "TLS.identifier"
     * (the user id), "TLS.sdkappid", "TLS.time" and "TLS.expire" (seconds).
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code;
        synchronized (this) {
            code = sdkAppID < 0 ? ERR_SDK_NOT_INITIALIZED
                    : TextUtils.isEmpty(userID) ? ERR_INVALID_PARAMETERS : checkSig(userID, userSig);
            if (code == 0) {
                loginUser = userID;
            }
        }
        if (code == 0) {
            callback.onSuccess();
            sConversationManager.dispatchChanged();
        } else {
            callback.onError(code, code == ERR_USER_SIG_EXPIRED ? "userSig expired" : "login failed");
        }
    }

    private int checkSig(String userID, String userSig) {
        try {
            JSONObject sig = new JSONObject(new String(Base64.decode(userSig, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8));
            if (!userID.equals(sig.getString("TLS.identifier")) || sig.getInt("TLS.sdkappid") != sdkAppID) {
                return ERR_USER_SIG_INVALID;
            }
            return sig.getLong("TLS.time") + sig.getLong("TLS.expire") < System.currentTimeMillis() / 1000
                    ? ERR_USER_SIG_EXPIRED : 0;
        } catch (Exception e) {
            return ERR_USER_SIG_INVALID;
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        sConversationManager.dispatchChanged();
    }

    /** Null when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Sets the logged-in user's nickname and/or avatar (null values are left as they are). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser != null && info != null) {
                ImService.setProfile(loginUser, info.getNickName(), info.getFaceUrl());
            }
        }
        if (getLoginUser() == null || info == null) {
            callback.onError(getLoginUser() == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "setSelfInfo failed");
        } else {
            callback.onSuccess();
        }
    }

    /** Profiles of the given users (a user never seen has only the id). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (getLoginUser() == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            list.add(profile(id));
        }
        callback.onSuccess(list);
    }

    // ---- store, used by the other classes of the stand-in

    /** The service's profile of the user (a user never seen has only the id). */
    V2TIMUserFullInfo profile(String userID) {
        String[] profile = ImService.getProfile(userID);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.setNickname(profile[0]);
        info.setFaceUrl(profile[1]);
        return info;
    }

    synchronized String remark(String owner, String userID) {
        Map<String, String> map = remarks.get(owner);
        return map == null ? null : map.get(userID);
    }

    synchronized void setRemark(String owner, String userID, String remark) {
        Map<String, String> map = remarks.get(owner);
        if (map == null) {
            map = new HashMap<>();
            remarks.put(owner, map);
        }
        map.put(userID, remark);
    }

    synchronized V2TIMConversation conversation(String owner, String userID, boolean create) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        V2TIMConversation conversation = map.get(userID);
        if (conversation == null && create) {
            conversation = new V2TIMConversation(owner, userID);
            map.put(userID, conversation);
        }
        return conversation;
    }

    /** The owner's conversations, latest message first. */
    synchronized List<V2TIMConversation> conversationsOf(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        List<V2TIMConversation> list = map == null ? new ArrayList<>() : new ArrayList<>(map.values());
        Collections.sort(list, (a, b) -> Long.compare(stamp(b), stamp(a)));
        return list;
    }

    private static long stamp(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.seq;
    }

    /** Order number of the next message sent in this process. */
    synchronized long nextSeq() {
        return ++msgSeq;
    }
}
