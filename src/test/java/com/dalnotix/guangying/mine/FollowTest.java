/*
 * Drives the follow button on another user's profile and checks the store behind it after each
 * click. Each step clicks tv_action, waits for its label to change, then reads the store under its
 * lock to confirm the relation that the label stands for.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

/** Follow / unfollow / accept, from another user's profile. */
public class FollowTest extends MineJobTest {

    @Test
    public void followThenUnfollowFromTheProfileButton() {
        GyStore.User me = loginAs("13936000001", "Mia");
        GyStore.User bo = store().createUser("13936000002", "Bo");
        MineActivity profile = openProfile(bo.id);
        TextView action = profile.findViewById(R.id.tv_action);
        waitUntil(() -> "关注".contentEquals(action.getText()));
        action.performClick();
        waitUntil(() -> "已关注".contentEquals(action.getText()));
        synchronized (store()) {
            // One follow yields exactly one notice for the followed user.
            assertEquals(1, store().noticesOf(bo.id).size());
            assertEquals(true, store().follows.values().stream()
                    .anyMatch(f -> f.fromId.equals(me.id) && f.toId.equals(bo.id) && f.status == 2));
        }
        action.performClick();
        waitUntil(() -> "关注".contentEquals(action.getText()));
        synchronized (store()) {
            // Unfollowing removes the follow record entirely rather than changing its status.
            assertEquals(false, store().follows.values().stream().anyMatch(f -> f.fromId.equals(me.id)));
        }
    }

    @Test
    public void acceptAFollowRequestThenFollowBack() {
        GyStore.User me = loginAs("13936000011", "Mia");
        GyStore.User bo = store().createUser("13936000012", "Bo");
        GyStore.Follow request = store().follow(bo, me);
        synchronized (store()) {
            // Status 1 on Bo's follow of me is what makes the profile offer 通过请求; accepting it
            // below moves the status to 2, the value a direct follow gets in the first test.
            request.status = 1;
        }
        MineActivity profile = openProfile(bo.id);
        TextView action = profile.findViewById(R.id.tv_action);
        waitUntil(() -> "通过请求".contentEquals(action.getText()));
        action.performClick();
        waitUntil(() -> "回关".contentEquals(action.getText()));
        synchronized (store()) {
            assertEquals(2, request.status);
        }
        action.performClick();
        waitUntil(() -> "互关".contentEquals(action.getText()));
    }
}
