/*
 * Tests a moment's member list and the owner's invite and remove flows, all started from the
 * member strip on the moment's page. clickTile finds the add or remove tile in that strip by item
 * type. The edit screen the tile starts lists candidates. Confirming it finishes the screen,
 * changes the album's members in the store and refreshes the strip.
 */
package com.dalnotix.guangying.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.share.ShareJobTest;

import org.junit.Test;

import java.util.List;

/** All members of a moment, invite and remove members. */
public class MomentMemberTest extends ShareJobTest {

    @Test
    public void memberPageListsEveryMember() {
        GyStore.User me = loginAs("13824000001", "Ann");
        GyStore.User bob = store().createUser("13824000002", "Bob");
        GyStore.User carl = store().createUser("13824000003", "Carl");
        // Members are passed in order at creation, which the member page is expected to keep after
        // the owner.
        GyStore.Album album = store().createAlbum(me, "Band", bob, carl);
        MomentMainActivity page = openMoment(album);
        page.findViewById(R.id.iv_memeber).performClick();
        MomentMemberActivity members = launch(MomentMemberActivity.class, nextStarted(page)).get();
        waitUntil(() -> members.getAdapter() != null && !members.getAdapter().getData().isEmpty());
        List<MemberEntity> data = members.getAdapter().getData();
        // The page lists the owner first, followed by the members in the order they were given.
        assertEquals(List.of(me.id, bob.id, carl.id), List.of(data.get(0).getUser_id(), data.get(1).getUser_id(), data.get(2).getUser_id()));
        // The title is the string resource formatted with the member count, which is 3 here.
        assertEquals(members.getString(R.string.string_moment_member_title, 3),
                ((TextView) members.findViewById(R.id.tv_base_title_content)).getText().toString());
    }

    @Test
    public void ownerInvitesAFriendAndRemovesAMember() {
        GyStore.User me = loginAs("13824000011", "Dee");
        GyStore.User bob = store().createUser("13824000012", "Bob");
        GyStore.User dan = store().createUser("13824000013", "Dan");
        // Both friends follow the owner and are followed back, which makes them mutual friends who
        // can appear in the invite list.
        for (GyStore.User friend : new GyStore.User[]{bob, dan}) {
            store().follow(store().user(me.id), friend);
            store().follow(friend, store().user(me.id));
        }
        GyStore.Album album = store().createAlbum(me, "Hike", bob);
        MomentMainActivity page = openMoment(album);

        clickTile(page, 2);
        EditMomentMemberActivity invite = launch(EditMomentMemberActivity.class, nextStarted(page)).get();
        // Of the two mutual friends, one is already a member, so the invite list holds only the
        // other.
        waitUntil(() -> invite.getAdapter() != null && invite.getAdapter().getData().size() == 1); // Bob is in already
        clickRow(invite.getRecyclerView(), 0);
        invite.findViewById(R.id.rl_common_custom_right).performClick();
        // Finishing the edit screen marks the change as done, so membership is checked right
        // after.
        waitUntil(invite::isFinishing);
        assertNotNull(memberOf(album, dan));
        RecyclerView strip = page.findViewById(R.id.rv_member);
        // The strip shows 5 tiles: the 3 members plus the add and remove tiles.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData().size() == 5); // 3 members, + and -

        clickTile(page, 3);
        EditMomentMemberActivity remove = launch(EditMomentMemberActivity.class, nextStarted(page)).get();
        // The remove list holds the two non-owner members. Row 0 is the member who joined at
        // creation, as the assertions that follow confirm.
        waitUntil(() -> remove.getAdapter() != null && remove.getAdapter().getData().size() == 2);
        clickRow(remove.getRecyclerView(), 0);
        remove.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(remove::isFinishing);
        assertNull(memberOf(album, bob));
        assertNotNull(memberOf(album, dan));
    }

    /** Taps the member strip's tile of the given item type (2 add, 3 remove). */
    private void clickTile(MomentMainActivity page, int itemType) {
        // The first tile whose item type matches is clicked. If none matches, the loop ends and an
        // AssertionError is thrown naming the type.
        RecyclerView strip = page.findViewById(R.id.rv_member);
        List<?> items = ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (((MemberEntity) items.get(i)).getItemType() == itemType) {
                clickRow(strip, i);
                return;
            }
        }
        throw new AssertionError("no tile " + itemType);
    }
}
