/*
 * Checks that the collections page lists a post that the logged-in user collected, with the
 * collection written straight into the store.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

/** My collections: the posts tab lists the posts collected on the server. */
public class MineCollectionTest extends GyAppTest {

    @Test
    public void postsTabListsMyCollectedPosts() {
        GyStore.User me = loginAs("13943000001", "Col");
        GyStore.User author = store().createUser("13943000002", "Ada");
        GyStore.Post post = store().createPost(author, "Sunset");
        synchronized (store()) {
            // The mark goes into the store directly, so only the page's load from the server can
            // make it appear.
            store().collections.add(store().newMark(me.id, post.id, 1));
        }
        MineCollectionActivity page = launch(MineCollectionActivity.class, new Intent()).get();
        RecyclerView posts = page.findViewById(R.id.base_recycler_view);
        waitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // The adapter's first item is cast to PostEntity, and its server id must be the collected
        // post's id.
        assertEquals(post.id, ((PostEntity) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) posts.getAdapter()).getItem(0)).getServerId());
    }
}
