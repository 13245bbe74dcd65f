// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// Loads the logged-in user's conversations and tells unread watchers the total unread count,
// again whenever the conversations change.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit sInstance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private final V2TIMConversationListener conversationListener = this::updateUnread;

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    /** Loads the conversations (a List of V2TIMConversation to callBack, which may be null). */
    public void loadConversation(IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                updateUnread(conversations);
                if (callBack != null) {
                    callBack.onSuccess(conversations);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ConversationManagerKit", code, desc);
                }
            }
        });
    }

    /** Forgets the watchers and stops following the conversations. */
    public void destroyConversation() {
        unreadWatchers.clear();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    private void updateUnread(List<V2TIMConversation> conversations) {
        int total = 0;
        for (V2TIMConversation conversation : conversations) {
            total += conversation.getUnreadCount();
        }
        for (MessageUnreadWatcher watcher : unreadWatchers) {
            watcher.updateUnread(total);
        }
    }
}
