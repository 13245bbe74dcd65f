/*
 * Drives the comment bottom sheet from a feed row's more menu against the shared server. It tries
 * two empty sends, then posts a comment, replies by tapping that comment, and deletes one through
 * the long-press menu. After each step it waits until the server's store shows the change,
 * counting only comments bound to the seeded post. At the end it checks that no toast carried the
 * server's refusal of an empty comment.
 */
package com.dalnotix.guangying.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Comment on a post from the feed, reply to a comment, delete my comment. */
public class CommentSheetTest extends SheetTest {

    @Test
    public void commentReplyAndDeleteFromTheFeed() {
        seedFeed("139560");
        View row = openFeed();
        row.findViewById(R.id.iv_action_more).performClick();
        idle();
        click(R.id.iv_comment);
        click(R.id.iv_send); // empty: nothing is sent
        click(R.id.tv_content);
        click(R.id.iv_send); // the input's send with no text keeps it open
        ((EditText) inWindows(R.id.et_content)).setText("lovely");
        click(R.id.iv_send);
        // Counting in the store, not in the list, confirms that the comment reached the server.
        waitUntil(() -> comments().size() == 1);
        GyStore.Comment first = comments().get(0);
        assertEquals("lovely", first.content);
        assertEquals(mMe.id, first.userId);

        RecyclerView list = (RecyclerView) inWindows(R.id.rv_bottom_sheet);
        waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() > 0);
        // Tapping the first row starts a reply to that comment. The reply's parentId below proves
        // it.
        list.getChildAt(0).performClick(); // reply to it
        idle();
        ((EditText) inWindows(R.id.et_content)).setText("thanks");
        click(R.id.iv_send);
        waitUntil(() -> comments().size() == 2);
        assertEquals(first.id, comments().get(1).parentId);

        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() >= 2);
        // Both comments are mine, so the long press on row 0 offers the delete item.
        View mine = list.getChildAt(0);
        mine.performLongClick();
        idle();
        click(R.id.tv_item); // 删除评论
        waitUntil(() -> comments().size() == 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 1); // the row goes once the answer is back
        // getShownToasts lists every toast of the test, so an empty send at any earlier step would
        // fail here.
        for (Toast toast : shadowOf(mMain.getApplication()).getShownToasts()) { // the server refuses empty comments
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            assertNotEquals("评论须为1到500个字", text == null ? null : text.getText().toString());
        }
    }

    /**
     * Copies the matches under the store's lock, so callers work on a snapshot while server
     * threads may change the map.
     */
    private List<GyStore.Comment> comments() {
        synchronized (store()) {
            List<GyStore.Comment> list = new ArrayList<>();
            for (GyStore.Comment c : store().comments.values()) {
                if (c.bindId.equals(mPost.id)) list.add(c);
            }
            return list;
        }
    }
}
