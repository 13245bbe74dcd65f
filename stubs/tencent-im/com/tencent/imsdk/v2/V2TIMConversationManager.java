// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// Lists the logged-in user's conversations and tells listeners when they change.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    /** The logged-in user's C2C conversations, latest message first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(V2TIMManager.getInstance().conversationsOf(user));
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void clearListeners() {
        listeners.clear();
    }

    /** Hands the current list to every listener on the main thread. */
    void dispatchChanged() {
        Runnable dispatch = () -> {
            String user = V2TIMManager.getInstance().getLoginUser();
            List<V2TIMConversation> list = user == null ? new ArrayList<>() : V2TIMManager.getInstance().conversationsOf(user);
            for (V2TIMConversationListener listener : listeners) {
                listener.onConversationChanged(list);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch.run();
        } else {
            new Handler(Looper.getMainLooper()).post(dispatch);
        }
    }
}
