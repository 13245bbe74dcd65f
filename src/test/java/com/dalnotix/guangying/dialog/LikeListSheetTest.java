/*
 * Adds a like by a second user to the seeded post directly in the store, opens the likers sheet
 * from the feed row, and follows that user from the list. The test passes once the store holds a
 * follow from me to that user with status 2.
 */
package com.dalnotix.guangying.dialog;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

/** Who liked a post, and follow one of them from the list. */
public class LikeListSheetTest extends SheetTest {

    @Test
    public void likersOfAPostAndFollowFromTheList() {
        seedFeed("139570");
        GyStore.User bob = store().createUser("13957003", "Bob");
        // The like is written under the store's lock before the feed opens, so the row can show it
        // when it loads.
        synchronized (store()) {
            store().likes.add(store().newMark(bob.id, mPost.id, 1));
        }
        View row = openFeed();
        View likes = row.findViewById(R.id.tv_like1);
        assertTrue(likes.isShown());
        likes.performClick();
        idle();
        RecyclerView list = (RecyclerView) inWindows(R.id.rv_bottom_sheet);
        waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() > 0);
        View bobRow = list.getChildAt(0);
        assertTrue(((TextView) bobRow.findViewById(R.id.tv_name)).getText().toString().contains("Bob"));
        bobRow.findViewById(R.id.tv_action).performClick();
        // The follow is made by a server request, so the store is polled, under its lock, until
        // the record appears.
        waitUntil(() -> {
            synchronized (store()) {
                return store().follows.values().stream()
                        .anyMatch(f -> f.fromId.equals(mMe.id) && f.toId.equals(bob.id) && f.status == 2);
            }
        });
    }
}
