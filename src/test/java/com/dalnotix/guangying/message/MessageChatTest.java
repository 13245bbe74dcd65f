/*
 * Exercises one-to-one chat through the IM SDK the way the app uses it. bobWritesToAnn logs into
 * IM as Bob to send Ann a text and then logs IM back in as Ann, so Ann is both the app user and
 * the IM user. The tests reach the conversation list from the Home and Message tabs and open the
 * chat by tapping the first row. They then send text and check it from Bob's side by switching the
 * IM login again, and check that a blocked partner closes the chat. Unread counts and last
 * messages are read straight from the SDK's conversation manager alongside the views.
 */
package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.home.HomeFragment;
import com.dalnotix.guangying.server.GyStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Conversation list, chat 1:1, over the IM stand-in. */
public class MessageChatTest extends MessageTestBase {

    /**
     * Set by bobWritesToAnn, which every test calls first; openChatFromList and the assertions
     * rely on both.
     */
    private GyStore.User mAnn, mBob;

    /** Bob writes to Ann; Ann is logged in on the device and in IM. */
    private void bobWritesToAnn(String prefix) {
        // The prefix plus 01 and 02 gives each test its own pair of phone numbers.
        mAnn = loginAs(prefix + "01", "Ann");
        mBob = store().createUser(prefix + "02", "Bob");
        // The IM login switches to Bob only to send; the text goes to Ann's id as a one-to-one
        // message.
        imLogin(mBob);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("hi Ann"),
                mAnn.id, null, 0, false, null, null);
        // Switching back makes Ann's view of the conversation, with one unread message, the one
        // the app sees.
        imLogin(mAnn);
    }

    /** The logged-in IM user's conversations. */
    private static List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        // The list is filled by the callback; it holds conversations only if the callback runs
        // before getConversationList returns, and an error leaves it empty.
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                list.addAll(conversations);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return list;
    }

    /** Opens the conversation list and taps its first row: the started chat. */
    private MessageChatActivity openChatFromList() {
        MessageChatListActivity chats = launch(MessageChatListActivity.class, new Intent()).get();
        // The ConversationLayout's first child is the list view, and its children are the rows.
        ViewGroup rows = (ViewGroup) ((ConversationLayout) chats.findViewById(R.id.conversation)).getChildAt(0);
        rows.getChildAt(0).performClick();
        // The tap only starts an intent; the test checks that it carries Bob's ChatInfo and then
        // launches the chat itself with that intent.
        Intent next = nextStarted(chats);
        assertEquals(mBob.id, ((ChatInfo) next.getSerializableExtra(MessageChatActivity.PARAM_CHAT_INFO)).getId());
        return launch(MessageChatActivity.class, next).get();
    }

    @Test
    public void homeAndMessageIconsOpenTheListWhichOpensTheChat() throws Exception {
        bobWritesToAnn("138320000");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        // The right-hand icon in Home's title bar must open the conversation list.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.rl_common_custom_right).performClick();
        assertEquals(MessageChatListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The Message tab is opened and waited on until it holds its three entry rows.
        messageTab(main, 3);
        fragment(main, MessageFragment.class).getView().findViewById(R.id.bt_base_close_textView).performClick();
        assertEquals(MessageChatListActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        MessageChatListActivity chats = launch(MessageChatListActivity.class, new Intent()).get();
        ViewGroup rows = (ViewGroup) ((ConversationLayout) chats.findViewById(R.id.conversation)).getChildAt(0);
        assertEquals(1, rows.getChildCount());
        // texts() joins visible texts with "|", so the row starts with the name and ends with the
        // unread count: "Bob|...hi Ann|...|1|".
        String row = texts(rows.getChildAt(0));
        assertTrue(row, row.startsWith("Bob|") && row.contains("hi Ann|") && row.endsWith("|1|"));
        assertEquals(1, conversations().get(0).getUnreadCount());

        // The nickname changes on the server only after the list was read, so the title "Bobby"
        // shows that the chat loaded the profile when it opened.
        act(mBob, "account/profile/set", "setUserModel", "{\"nickname\":\"Bobby\"}");
        MessageChatActivity chat = openChatFromList();
        assertEquals("Bobby", ((TextView) chat.findViewById(R.id.tv_base_title_content)).getText().toString());
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        assertEquals("hi Ann", layout.getMessageLayout().getMessages().get(0).getTimMessage().getTextElem().getText());
        // Opening the chat clears the conversation's unread count.
        assertEquals(0, conversations().get(0).getUnreadCount());
    }

    @Test
    public void sentTextShowsInTheChatTheListAndTheOtherSide() {
        bobWritesToAnn("138330000");
        MessageChatActivity chat = openChatFromList();
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        layout.getInputLayout().getInputText().setText("hello Bob");
        layout.getInputLayout().getSendButton().performClick();
        // idle() lets the send finish before the shown messages are read; the new text is the last
        // one.
        idle();
        List<MessageInfo> shown = layout.getMessageLayout().getMessages();
        assertEquals("hello Bob", shown.get(shown.size() - 1).getTimMessage().getTextElem().getText());

        MessageChatListActivity chats = launch(MessageChatListActivity.class, new Intent()).get();
        ViewGroup rows = (ViewGroup) ((ConversationLayout) chats.findViewById(R.id.conversation)).getChildAt(0);
        assertTrue(texts(rows.getChildAt(0)).contains("hello Bob|"));
        // Switching IM to Bob shows his side: one conversation, with Ann, holding one unread
        // message, the new text.
        imLogin(mBob);
        V2TIMConversation withAnn = conversations().get(0);
        assertEquals(mAnn.id, withAnn.getUserID());
        assertEquals(1, withAnn.getUnreadCount());
        assertEquals("hello Bob", withAnn.getLastMessage().getTextElem().getText());
    }

    @Test
    public void chatWithABlockedUserTellsSoAndCloses() throws Exception {
        bobWritesToAnn("138340000");
        // Ann blocks Bob on the server before the chat is opened.
        act(mAnn, "account/black/add", "userId", mBob.id);
        MessageChatActivity chat = openChatFromList();
        // The dialog follows a check made after the chat opens, so the test polls until it shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该用户已被加入黑名单", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button finishes the chat activity.
        assertTrue(chat.isFinishing());
    }
}
