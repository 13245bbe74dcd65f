/*
 * Tests PostActivity, the post list screen that opens when a post is tapped in a topic grid, a
 * place grid or a profile's post tabs. openScreen clicks the row, launches the activity from the
 * intent that click started, finds its PostFragment anywhere in the fragment tree and waits for an
 * exact post count; open returns just that fragment. page launches TopicHomeActivity, with
 * "param_type" 2 plus a topic name or 3 plus a place id, and waits for its grid. The tests check
 * the opening position, refresh, recreation, deletion of the last post, and both profile tabs.
 */
package com.dalnotix.guangying.home;

import static com.dalnotix.guangying.home.HomeFeedTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.mine.MineFragment;
import com.dalnotix.guangying.mine.MinePostFragment;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.user.GyUserData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The post list screen for each kind of list that opens it. */
public class PostDetailTest extends GyAppTest {

    /**
     * Recurses into each fragment's child manager, so fragments nested inside others, such as the
     * profile tabs inside MineFragment, are found too; a parent is listed before its children.
     */
    static <T extends Fragment> List<T> fragments(FragmentManager fm, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) list.add(type.cast(f));
            list.addAll(fragments(f.getChildFragmentManager(), type));
        }
        return list;
    }

    /** Taps a row of the list, opens the post list screen it starts and waits for its posts. */
    private ActivityController<PostActivity> openScreen(Activity from, RecyclerView list, int position, int posts) {
        row(list, position).performClick();
        // nextStarted(from) must return the intent the row click started; launching with null
        // would not open this screen.
        ActivityController<PostActivity> detail = launch(PostActivity.class, nextStarted(from));
        // get(0) throws if the screen holds no PostFragment.
        PostFragment f = fragments(detail.get().getSupportFragmentManager(), PostFragment.class).get(0);
        waitUntil(() -> f.getAdapter() != null && f.getAdapter().getData().size() == posts);
        return detail;
    }

    private PostFragment open(Activity from, RecyclerView list, int position, int posts) {
        return fragments(openScreen(from, list, position, posts).get().getSupportFragmentManager(), PostFragment.class).get(0);
    }

    private static String id(PostFragment f, int position) {
        return ((PostEntity) f.getAdapter().getData().get(position)).getServerId();
    }

    private TopicHomeActivity page(Intent intent, int posts) {
        TopicHomeActivity page = launch(TopicHomeActivity.class, intent).get();
        waitUntil(() -> page.getAdapter() != null && page.getAdapter().getData().size() == posts);
        return page;
    }

    @Test
    public void topicAndPlaceGridsOpenTheirPostsAtTheTappedOneAndReloadFromServer() {
        GyStore s = store();
        loginAs("13730000001", "Me");
        GyStore.User bob = s.createUser("13730000002", "Bob");
        s.createPost(bob, "one " + PostSeed.topic("dogs"));
        GyStore.Post second = s.createPost(bob, "two " + PostSeed.topic("dogs"));
        s.createPost(bob, "three " + PostSeed.topic("dogs"));
        TopicHomeActivity topic = page(new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), TopicHomeActivity.class)
                .putExtra("param_type", 2).putExtra(TopicHomeActivity.PARAM_NAME, "dogs")
                .putExtra(TopicHomeActivity.PARAM_TITLE, "dogs"), 3);
        // Tapping grid item 1 opens a list of all 3 topic posts.
        PostFragment list = open(topic, topic.getRecyclerView(), 1, 3);
        assertEquals(second.id, id(list, 1));
        // The list starts scrolled so that the tapped post at index 1 is the first visible row.
        assertEquals(1, ((LinearLayoutManager) list.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition());
        s.createPost(bob, "four " + PostSeed.topic("dogs"));
        // pulled again, as a user would, while an earlier pull is still ignored or went unanswered
        waitUntil(() -> {
            list.onRefresh();
            return list.getAdapter().getData().size() == 4;
        });

        GyStore.Post there = s.createPost(bob, "park");
        GyStore.Place place = PostSeed.place(s, there, "大学城体育馆");
        // Type 3 selects the place page, which is keyed by the place id rather than a name.
        TopicHomeActivity placePage = page(new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), TopicHomeActivity.class)
                .putExtra("param_type", 3).putExtra(TopicHomeActivity.PARAM_ID, place.id)
                .putExtra(TopicHomeActivity.PARAM_TITLE, place.name), 1);
        PostFragment placeList = open(placePage, placePage.getRecyclerView(), 0, 1);
        assertEquals(there.id, id(placeList, 0));
        // The new post is linked to the place only by setting placeId afterwards; a refresh must
        // still pick it up, giving 2.
        s.createPost(bob, "again").placeId = place.id;
        waitUntil(() -> {
            placeList.onRefresh();
            return placeList.getAdapter().getData().size() == 2;
        });
    }

    @Test
    public void theListScreenComesBackWithOneListWhenRecreated() {
        GyStore s = store();
        loginAs("13730000041", "Me");
        GyStore.User bob = s.createUser("13730000042", "Bob");
        s.createPost(bob, "one " + PostSeed.topic("cats"));
        TopicHomeActivity topic = page(new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), TopicHomeActivity.class)
                .putExtra("param_type", 2).putExtra(TopicHomeActivity.PARAM_NAME, "cats")
                .putExtra(TopicHomeActivity.PARAM_TITLE, "cats"), 1);
        ActivityController<PostActivity> detail = openScreen(topic, topic.getRecyclerView(), 0, 1);
        // as on a rotation: the first load has used up the launch data, and Android restores the list
        detail.recreate();
        // Searching the whole fragment tree means a restored list and a newly added one sitting
        // side by side would count as 2.
        List<PostFragment> after = fragments(detail.get().getSupportFragmentManager(), PostFragment.class);
        assertEquals(1, after.size());
        assertTrue(after.get(0).isResumed());
    }

    @Test
    public void deletingTheLastPostClosesTheListScreenAndDropsItFromTheGrid() {
        GyStore s = store();
        loginAs("13730000021", "Me");
        // The post is made for the logged-in account, looked up through its server id, so the post
        // is Me's own.
        GyStore.Post p = s.createPost(s.user(GyUserData.getUserInfo().getServerId()), "gone " + PostSeed.topic("leaving"));
        TopicHomeActivity topic = page(new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), TopicHomeActivity.class)
                .putExtra("param_type", 2).putExtra(TopicHomeActivity.PARAM_NAME, "leaving")
                .putExtra(TopicHomeActivity.PARAM_TITLE, "leaving"), 1);
        PostFragment list = open(topic, topic.getRecyclerView(), 0, 1);
        row(list.getRecyclerView(), 0).findViewById(R.id.iv_more).performClick();
        idle();
        HomeFeedTest.clickSheetRow(2);
        idle();
        HomeFeedTest.clickSheetRow(1);
        // Deleting the only post finishes the list screen, and the grid behind it must lose the
        // post too.
        waitUntil(() -> list.getActivity().isFinishing());
        assertTrue(topic.getAdapter().getData().isEmpty());
        synchronized (s) {
            assertFalse(s.posts.containsKey(p.id));
        }
    }

    @Test
    public void profileGridsOpenTheirPostLists() {
        GyStore s = store();
        loginAs("13730000031", "Me");
        GyStore.User bob = s.createUser("13730000032", "Bob");
        GyStore.User cy = s.createUser("13730000033", "Cy");
        s.createPost(bob, "first");
        s.createPost(bob, "second");
        GyStore.Post withBob = s.createPost(cy, "with Bob");
        PostSeed.tag(s, withBob, bob);
        // Bob's profile, chosen through PARAM_USER_ID, is opened.
        MineActivity profile = launch(MineActivity.class, new Intent().putExtra(MineActivity.PARAM_USER_ID, bob.id)).get();
        TabLayout tab = profile.findViewById(R.id.tab);
        // Polled because the tabs appear only after the profile has loaded.
        waitUntil(() -> tab.getTabCount() == 3);
        MineFragment mine = fragments(profile.getSupportFragmentManager(), MineFragment.class).get(0);
        for (int index = 0; index < 2; index++) {
            tab.getTabAt(index).select();
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
            // default is the position.
            String tag = "f" + index;
            // Tab 0 holds Bob's 2 posts and tab 1 the 1 post he is tagged in, so the counts are 2
            // and 1.
            int posts = 2 - index;
            MinePostFragment[] grid = new MinePostFragment[1];
            waitUntil(() -> (grid[0] = (MinePostFragment) mine.getChildFragmentManager().findFragmentByTag(tag)) != null
                    && grid[0].getAdapter() != null && grid[0].getAdapter().getData().size() == posts);
            // The last grid item is tapped, which on tab 1 must be Cy's post tagging Bob.
            String tapped = grid[0].getAdapterItemDataForPosition(posts - 1).getServerId();
            if (index == 1) assertEquals(withBob.id, tapped);
            // A list opened from a profile grid holds just the tapped post.
            PostFragment list = open(profile, grid[0].getRecyclerView(), posts - 1, 1);
            assertEquals(tapped, id(list, 0));
        }
    }
}
