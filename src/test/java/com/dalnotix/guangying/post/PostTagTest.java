package com.dalnotix.guangying.post;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

/** J51 tag friends on the post's photos. */
public class PostTagTest extends GyAppTest {

    @Test
    public void tagsAFriendOnThePhoto() throws Exception {
        GyStore.User me = loginAs("13941000001", "Tagger");
        GyStore.User friend = store().createUser("13941000002", "Tagged");
        store().follow(me, friend);
        store().follow(friend, me);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        PostCreateActivity create = PostCreateTest.openPostCreate(main);
        PostCreateTest.clickRow(create.getRecyclerView(), 2);
        PostTagActivity tagging = PostCreateTest.start(nextStarted(create));
        tagging.findViewById(R.id.tv_tag_add).performClick();
        Intent pick = nextStarted(tagging);
        TagUserActivity users = PostCreateTest.start(pick);
        waitUntil(() -> users.getAdapter().getData().size() == 1);
        PostCreateTest.clickRow(users.getRecyclerView(), 0);
        shadowOf(tagging).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        idle();
        tagging.findViewById(R.id.rl_common_custom_right).performClick();
        idle();
        create.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(() -> {
            synchronized (store()) {
                return store().posts.values().stream().anyMatch(p -> p.userId.equals(me.id));
            }
        });
        synchronized (store()) {
            GyStore.Post post = store().posts.values().stream().filter(p -> p.userId.equals(me.id)).findFirst().get();
            assertEquals(1, post.signs.size());
            assertEquals(friend.id, post.signs.get(0).userId);
            assertEquals(post.resources.get(0).id, post.signs.get(0).resourceId);
        }
    }
}
