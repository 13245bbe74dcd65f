// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// Told, on the main thread, when the logged-in user's conversation list changed.
package com.tencent.imsdk.v2;

import java.util.List;

public interface V2TIMConversationListener {
    void onConversationChanged(List<V2TIMConversation> conversationList);
}
