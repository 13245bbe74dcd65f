/*
 * Seeds notifications by having Bob act on Ann through the server API, then checks how Main shows
 * them. The checks cover the unread badge, the rows added below the tab's three entry rows, read
 * flags in LitePal, following back from a row and deleting by long-press. The second test makes
 * 199 like toggles to check that the sync reads every notification and that the badge is capped.
 */
package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

/** Notifications on the Message tab. */
public class MessageListTest extends MessageTestBase {

    @Test
    public void notificationsBadgeReadFollowBackAndDelete() throws Exception {
        GyStore.User ann = loginAs("13828000001", "Ann");
        GyStore.User bob = store().createUser("13828000002", "Bob");
        GyStore.Post post = store().createPost(ann, "sunset");
        // One follow and one like make two notifications, hence a badge of 2.
        act(bob, "account/follow/add", "userId", ann.id);
        act(bob, "account/like/toggle", "bindId", post.id, "type", "1");

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        TextView badge = main.findViewById(R.id.tv_message_red);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        // Three entry rows come first and the two notifications follow, newest first, so the like
        // is at position 3 and the follow at 4.
        RecyclerView rv = messageTab(main, 5);
        // Opening the tab marks the notifications read, which hides the badge.
        waitUntil(() -> badge.getVisibility() == View.GONE);
        List<?> rows = ((MessageAdapter) rv.getAdapter()).getData();
        assertEquals("WORK_LIKE", ((MessageEntity) rows.get(3)).getEvent());
        assertEquals("FOLLOW", ((MessageEntity) rows.get(4)).getEvent());
        assertTrue(((TextView) row(rv, 4).findViewById(R.id.tv_name)).getText().toString().startsWith("Bob"));
        // A null is_read counts as unread, so this proves every stored notification was marked
        // read.
        assertEquals(0, LitePal.where("is_read is null or is_read = ?", "0").count(MessageEntity.class));

        // follow back from the FOLLOW row
        row(rv, 4).findViewById(R.id.tv_action).performClick();
        waitUntil(() -> {
            synchronized (store()) {
                return store().follows.values().stream().anyMatch(f -> f.fromId.equals(ann.id) && f.toId.equals(bob.id));
            }
        });

        // long-press the like row, then "删除消息"
        row(rv, 3).performLongClick();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        // The popup's list is laid out by hand so that its first row exists as a view.
        row(laidOut(find(popup.getContentView(), RecyclerView.class)), 0).performClick();
        idle();
        // rows is the adapter's own list, so after the delete it holds the remaining 4 items.
        assertEquals(4, rows.size());
        assertEquals(0, LitePal.where("event = ?", "WORK_LIKE").count(MessageEntity.class));
    }

    @Test
    public void syncPagesThroughAllNotificationsAndBadgeCapsAt99() throws Exception {
        GyStore.User ann = loginAs("13828000011", "Ann");
        GyStore.User bob = store().createUser("13828000012", "Bob");
        GyStore.Post post = store().createPost(ann, "sunset");
        // Each pair of toggles likes and then unlikes, so 199 toggles leave the post liked and add
        // 100 likes: the 1st, 3rd and so on up to the 199th.
        for (int i = 0; i < 199; i++) {
            act(bob, "account/like/toggle", "bindId", post.id, "type", "1");
        }
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        TextView badge = main.findViewById(R.id.tv_message_red);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // 100 unread notifications exceed 99, so the badge shows "99+".
        assertEquals("99+", badge.getText().toString());
        // All 100 like notifications are stored locally.
        assertEquals(100, LitePal.where("event = ?", "WORK_LIKE").count(MessageEntity.class));
    }
}
