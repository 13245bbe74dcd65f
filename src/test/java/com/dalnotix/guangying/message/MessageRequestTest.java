/*
 * Covers follow requests to a private account. annAndRequesters sets Ann's privacyType to 2 in the
 * store and has each named user follow her, and each follow becomes a FOLLOW_REQUEST notification.
 * The tests open MessageRequestActivity and accept or reject rows. They then check the adapter's
 * rows, the local LitePal notifications and the follow status kept in the store. One test makes
 * the server refuse an accept; another taps reject while an accept is still unanswered.
 */
package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/** Follow requests, from the Message tab. */
public class MessageRequestTest extends MessageTestBase {

    /**
     * Logs in Ann with a private account; each named user (phones numbered on from hers) asks to
     * follow her. Ann comes first in the returned list, then the named users in order.
     */
    private List<GyStore.User> annAndRequesters(String phonePrefix, String... names) throws Exception {
        // Phones are the prefix plus a digit: prefix "1382900000" gives Ann ...01 and the named
        // users ...02, ...03 and so on.
        GyStore.User ann = loginAs(phonePrefix + "1", "Ann");
        synchronized (store()) {
            // Written under the store lock; with this value the follows below arrive as requests
            // for Ann.
            ann.privacyType = 2;
        }
        // List.of is immutable, so it is copied into an ArrayList before the requesters are
        // appended.
        List<GyStore.User> users = new ArrayList<>(List.of(ann));
        for (int i = 0; i < names.length; i++) {
            GyStore.User user = store().createUser(phonePrefix + (i + 2), names[i]);
            act(user, "account/follow/add", "userId", ann.id);
            users.add(user);
        }
        return users;
    }

    @Test
    public void acceptOneRequestAndRejectAnother() throws Exception {
        List<GyStore.User> users = annAndRequesters("1382900000", "Bob", "Cara");
        GyStore.User bob = users.get(1);
        GyStore.User cara = users.get(2);

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        RecyclerView tab = messageTab(main, 3);
        // Row 0, the follow-requests entry, counts the two pending requests.
        assertEquals("关注请求 (2)", ((TextView) row(tab, 0).findViewById(R.id.tv_title)).getText().toString());
        row(tab, 0).performClick();
        Intent next = nextStarted(main);
        assertEquals(MessageRequestActivity.class.getName(), next.getComponent().getClassName());

        MessageRequestActivity requests = launch(MessageRequestActivity.class, next).get();
        RecyclerView rv = rows(requests, 2);
        MessageRequestAdapter adapter = (MessageRequestAdapter) rv.getAdapter();
        // Rows are newest first: Cara at 0 and Bob at 1.
        assertEquals(bob.id, adapter.getData().get(1).getSender_id());
        // Accepting Bob removes his row once the server answers, which leaves Cara at row 0.
        row(rv, 1).findViewById(R.id.iv_allow).performClick();
        waitUntil(() -> adapter.getData().size() == 1);
        assertEquals(cara.id, adapter.getData().get(0).getSender_id());
        row(rv, 0).findViewById(R.id.iv_reject).performClick();
        waitUntil(() -> adapter.getData().isEmpty());
        assertEquals(0, LitePal.where("event = ?", "FOLLOW_REQUEST").count(MessageEntity.class));
        synchronized (store()) {
            // In the store Bob's accepted follow ends with status 2 and Cara's rejected one with
            // status 1.
            assertEquals(2, store().follows.values().stream().filter(f -> f.fromId.equals(bob.id)).findFirst().get().status);
            assertEquals(1, store().follows.values().stream().filter(f -> f.fromId.equals(cara.id)).findFirst().get().status);
        }
    }

    @Test
    public void failedAcceptKeepsTheRowAndShowsTheServersMessage() throws Exception {
        List<GyStore.User> users = annAndRequesters("1382900001", "Bob");
        GyStore.User ann = users.get(0);
        GyStore.User bob = users.get(1);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        // The badge shows only after the notifications are synced locally, so the request exists
        // before Bob blocks Ann.
        waitUntil(() -> main.findViewById(R.id.tv_message_red).getVisibility() == View.VISIBLE);
        // With Ann blocked by Bob, the server refuses the accept.
        act(bob, "account/black/add", "userId", ann.id);

        MessageRequestActivity requests = launch(MessageRequestActivity.class, new Intent()).get();
        RecyclerView rv = rows(requests, 1);
        row(rv, 0).findViewById(R.id.iv_allow).performClick();
        // The server's message is shown as a toast, and the row and its notification stay.
        waitUntil(() -> "无法关注该用户".equals(latestToast()));
        assertEquals(1, ((MessageRequestAdapter) rv.getAdapter()).getData().size());
        assertEquals(1, LitePal.where("event = ?", "FOLLOW_REQUEST").count(MessageEntity.class));
    }

    @Test
    public void rejectTappedBeforeAnAcceptIsAnsweredRemovesBothRequests() throws Exception {
        GyStore.User bob = annAndRequesters("1382900002", "Bob", "Cara").get(1);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        waitUntil(() -> main.findViewById(R.id.tv_message_red).getVisibility() == View.VISIBLE);

        MessageRequestActivity requests = launch(MessageRequestActivity.class, new Intent()).get();
        RecyclerView rv = rows(requests, 2);
        MessageRequestAdapter adapter = (MessageRequestAdapter) rv.getAdapter();
        assertEquals(bob.id, adapter.getData().get(1).getSender_id());
        // Both taps happen with no idle between them, so the reject is sent while the accept is
        // still unanswered.
        row(rv, 1).findViewById(R.id.iv_allow).performClick();
        row(rv, 0).findViewById(R.id.iv_reject).performClick();
        // Both rows and both local notifications must end up removed.
        waitUntil(() -> adapter.getData().isEmpty()
                && LitePal.where("event = ?", "FOLLOW_REQUEST").count(MessageEntity.class) == 0);
    }
}
