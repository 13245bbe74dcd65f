/*
 * Opens the social lists page at a chosen tab and checks its rows against follows made in the
 * store. row waits until the fragment for that tab shows a row containing the name. Each test then
 * works the row's follow or remove button and waits for the store to change.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Friends / following / followers / recommended lists, with their follow and remove buttons. */
public class MineSocialTest extends MineJobTest {

    private MineSocialActivity open(String userId, int tab) {
        return launch(MineSocialActivity.class, new Intent()
                .putExtra(MineSocialActivity.PARAM_USER_ID, userId)
                .putExtra(MineSocialActivity.PARAM_TAB_INDEX, tab)).get();
    }

    /** The row of the shown list whose name is the given one. */
    private View row(MineSocialActivity page, int tab, String name) {
        View[] found = new View[1];
        waitUntil(() -> {
            // Pages are looked up by the tag "f" plus the tab index, and the wait goes on until
            // that page exists and has its list.
            MineSocialFragment list = (MineSocialFragment) page.getSupportFragmentManager().findFragmentByTag("f" + tab);
            RecyclerView rv = list == null ? null : list.getRecyclerView();
            if (rv == null) return false;
            for (int i = 0; i < rv.getChildCount(); i++) {
                // The assignment is never null here, so a match ends the wait with true and leaves
                // the row in found.
                if (findText(rv.getChildAt(i), name) != null) return (found[0] = rv.getChildAt(i)) != null;
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void myListsShowTheirUsersAndFollowBack() {
        GyStore.User me = loginAs("13940000001", "Mia");
        GyStore.User bo = store().createUser("13940000002", "Bo");
        GyStore.User cy = store().createUser("13940000003", "Cy");
        GyStore.User dan = store().createUser("13940000004", "Dan");
        store().follow(bo, me);
        store().follow(me, cy);
        store().follow(me, dan);
        store().follow(dan, me);
        MineSocialActivity page = open(me.id, 2);
        TabLayout tab = page.findViewById(R.id.tab);
        waitUntil(() -> tab.getTabCount() == 4);
        assertEquals("1好友", tab.getTabAt(0).getText().toString());
        assertEquals("2关注", tab.getTabAt(1).getText().toString());
        assertEquals("2粉丝", tab.getTabAt(2).getText().toString());
        row(page, 2, "Dan");
        TextView followBack = row(page, 2, "Bo").findViewById(R.id.tv_action);
        assertEquals("回关", followBack.getText().toString());
        followBack.performClick();
        waitUntil(() -> "互关".contentEquals(followBack.getText()));
        synchronized (store()) {
            assertTrue(store().follows.values().stream().anyMatch(f -> f.fromId.equals(me.id) && f.toId.equals(bo.id)));
        }
        // Switching tabs then checks the following list for Cy and the friends list for Dan.
        tab.getTabAt(1).select();
        idle();
        row(page, 1, "Cy");
        tab.getTabAt(0).select();
        idle();
        row(page, 0, "Dan");
    }

    @Test
    public void removeAFollowerFromMyFollowers() {
        GyStore.User me = loginAs("13940000011", "Mia");
        GyStore.User bo = store().createUser("13940000012", "Bo");
        store().follow(bo, me);
        MineSocialActivity page = open(me.id, 2);
        View remove = row(page, 2, "Bo").findViewById(R.id.tv_remove);
        // The remove button is shown on the rows of my own followers list.
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        waitUntil(() -> {
            synchronized (store()) {
                return store().follows.values().stream().noneMatch(f -> f.toId.equals(me.id));
            }
        });
    }

    @Test
    public void recommendedTabFollowsAUser() {
        GyStore.User me = loginAs("13940000021", "Mia");
        GyStore.User eve = store().createUser("13940000022", "Eve");
        // Eve has no relation to me, yet she still appears in the recommended tab, index 3.
        MineSocialActivity page = open(me.id, 3);
        TextView follow = row(page, 3, "Eve").findViewById(R.id.tv_action);
        follow.performClick();
        waitUntil(() -> {
            synchronized (store()) {
                return store().follows.values().stream().anyMatch(f -> f.fromId.equals(me.id) && f.toId.equals(eve.id));
            }
        });
    }
}
