/*
 * Checks what the profile screens show for data seeded straight into the store. The first test
 * fills my own profile with a mutual follow, a wrapper holding a post, a post at a place and a
 * sign on another user's post. It then reads each tab page found through page. The other tests
 * open another user's profile to check common friends, the recommendations and the blocked case.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.server.GyStore;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** My profile, another user's profile. */
public class MineProfileTest extends MineJobTest {

    @Test
    public void myProfileShowsHeaderPostsCompilationsTagsAndFootprints() {
        GyStore.User me = loginAs("13934000001", "Mia");
        GyStore.User bo = store().createUser("13934000002", "Bo");
        store().follow(me, bo);
        store().follow(bo, me);
        synchronized (store()) {
            GyStore.Wrapper trips = new GyStore.Wrapper();
            trips.id = store().nextId("w");
            trips.userId = me.id;
            trips.name = "Trips";
            store().wrappers.put(trips.id, trips);
            // This post sits in the Trips wrapper, so the posts tab should show one chip for it.
            store().createPost(me, "by the lake").wrapperId = trips.id;
            GyStore.Place park = new GyStore.Place();
            park.id = store().nextId("pl");
            park.bindId = "poi-1001";
            park.name = "人民公园";
            store().places.put(park.id, park);
            // Only this post has a place, so the footprint tab should hold one entry showing the
            // park's name.
            store().createPost(me, "in the park").placeId = park.id;
            GyStore.Post tagged = store().createPost(bo, "with Mia");
            GyStore.Sign sign = new GyStore.Sign();
            sign.id = store().nextId("s");
            sign.postId = tagged.id;
            // The sign marks me on the first resource of Bo's post, which should make that post
            // the one item of the tags tab.
            sign.resourceId = tagged.resources.get(0).id;
            sign.userId = me.id;
            tagged.signs.add(sign);
        }
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.tv_mine).performClick();
        // Clicking tv_mine puts MineFragment among the activity's fragments; the loop keeps the
        // last match.
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        TextView name = mine.getView().findViewById(R.id.tv_name);
        waitUntil(() -> "Mia".contentEquals(name.getText()));
        assertEquals("编辑资料", ((TextView) mine.getView().findViewById(R.id.tv_action)).getText().toString());
        // Only Bo follows me back, which gives one friend; the two posts created for me give 2 动态,
        // and Bo's post does not count.
        assertEquals("1 好友", ((TextView) mine.getView().findViewById(R.id.tv_friend)).getText().toString());
        assertEquals("2 动态", ((TextView) mine.getView().findViewById(R.id.tv_post)).getText().toString());
        TabLayout tab = mine.getView().findViewById(R.id.tab);
        assertEquals(4, tab.getTabCount());
        assertEquals("共同时刻", tab.getTabAt(0).getText().toString());

        AbstractDataBindingRecycleFragment<?, ?, ?> posts = page(mine, tab, 1);
        waitUntil(() -> posts.getAdapter().getData().size() == 2);
        // The chip list is expected as the app bar's only child.
        waitUntil(() -> posts.getAppBarLayout().getChildCount() == 1);
        RecyclerView chips = (RecyclerView) posts.getAppBarLayout().getChildAt(0);
        assertEquals(1, chips.getAdapter().getItemCount());
        assertTrue(findText(chips, "Trips") != null);

        AbstractDataBindingRecycleFragment<?, ?, ?> tags = page(mine, tab, 2);
        waitUntil(() -> tags.getAdapter().getData().size() == 1);
        AbstractDataBindingRecycleFragment<?, ?, ?> trace = page(mine, tab, 3);
        waitUntil(() -> trace.getAdapter().getData().size() == 1);
        assertTrue(findText(trace.getView(), "人民公园") != null);
    }

    private AbstractDataBindingRecycleFragment<?, ?, ?> page(MineFragment mine, TabLayout tab, int index) {
        tab.getTabAt(index).select();
        AbstractDataBindingRecycleFragment<?, ?, ?>[] page = new AbstractDataBindingRecycleFragment<?, ?, ?>[1];
        // Pages are looked up by the tag "f" plus their index, and kept in a one-element array
        // because the lambda cannot assign a local. The wait also needs the page's adapter, which
        // the caller reads at once.
        waitUntil(() -> (page[0] = (AbstractDataBindingRecycleFragment<?, ?, ?>) mine.getChildFragmentManager()
                .findFragmentByTag("f" + index)) != null && page[0].getAdapter() != null);
        return page[0];
    }

    @Test
    public void otherProfileShowsCommonFriendsAndRecommendedUsers() {
        GyStore.User me = loginAs("13934000011", "Mia");
        GyStore.User bo = store().createUser("13934000012", "Bo");
        GyStore.User cy = store().createUser("13934000013", "Cy");
        GyStore.User dan = store().createUser("13934000014", "Dan");
        store().follow(me, cy);
        store().follow(cy, me);
        store().follow(bo, cy);
        store().follow(cy, bo);
        // Cy is a mutual friend of both me and Bo, which gives the one common friend named in the
        // text below.
        store().follow(cy, dan);
        store().createPost(bo, "hello");
        MineActivity profile = openProfile(bo.id);
        TextView common = profile.findViewById(R.id.tv_common);
        waitUntil(() -> common.getText().length() > 0);
        assertEquals("您和TA都认识@Cy 等1位好友", common.getText().toString());
        assertEquals("Bo", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("关注", ((TextView) profile.findViewById(R.id.tv_action)).getText().toString());
        RecyclerView recommended = profile.findViewById(R.id.rv_recommended);
        waitUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() > 0);
        TabLayout tab = profile.findViewById(R.id.tab);
        // Another user's profile has three tabs where my own profile has four.
        assertEquals(3, tab.getTabCount());
    }

    @Test
    public void userWhoBlockedMeClosesWithTheMessage() {
        GyStore.User me = loginAs("13934000021", "Mia");
        GyStore.User bo = store().createUser("13934000022", "Bo");
        synchronized (store()) {
            // The key is 'blocker|blocked', so this entry says Bo has blocked me.
            store().blacklist.add(bo.id + "|" + me.id);
        }
        MineActivity profile = openProfile(bo.id);
        waitUntil(() -> findText(dialogView(), "该用户已被加入黑名单") != null);
        clickText(dialogView(), "确定");
        idle();
        assertTrue(profile.isFinishing());
    }
}
