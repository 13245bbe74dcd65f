/*
 * Opens the Share tab, switches its tab strip to the second page and waits for the explore list.
 * The test then checks that the list's first item is the only post in the store.
 */
package com.dalnotix.guangying.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.server.GyStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** The Share tab's explore page lists the server's recommended posts. */
public class ShareExploreTest extends GyAppTest {

    @Test
    public void exploreListsRecommendedPosts() {
        GyStore.User author = store().createUser("13815000001", "Bob");
        GyStore.Post post = store().createPost(author, "sunset");
        loginAs("13815000002", "Ann");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.tv_share).performClick();
        idle();
        // "f1" here is MainActivity's second page; the explore page inside ShareFragment is also
        // tagged "f1", but in the child fragment manager.
        ShareFragment share = (ShareFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        ((TabLayout) share.requireView().findViewById(R.id.tbl_share)).getTabAt(1).select();
        idle();
        // Selecting the tab must also move the ViewPager2, or the explore fragment might not be
        // created.
        assertEquals(1, ((ViewPager2) share.requireView().findViewById(R.id.vp_share)).getCurrentItem());
        ShareExploreFragment explore = (ShareExploreFragment) share.getChildFragmentManager().findFragmentByTag("f1");
        waitUntil(() -> explore.getAdapter() != null && !explore.getAdapter().getData().isEmpty());
        // Bob's post is the only one seeded, so it must be first.
        PostEntity first = explore.getAdapterItemDataForPosition(0);
        assertEquals(post.id, first.getServerId());
    }
}
