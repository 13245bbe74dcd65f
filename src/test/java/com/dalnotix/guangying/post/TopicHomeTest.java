/*
 * Drives the app under Robolectric to check that tapping a topic tag in a feed caption, or a
 * post's location, opens TopicHomeActivity with a post count and a bookmark button. Each test
 * seeds GyStore, opens Home through firstRow and passes the started intent to openPage. It then
 * clicks the bookmark and polls the store through collected until the mark appears, or disappears
 * again. Every store read is synchronized on the store object, the same lock the tests use for
 * their own lookups.
 */
package com.dalnotix.guangying.post;

import static com.dalnotix.guangying.home.HomeFeedTest.row;
import static com.dalnotix.guangying.home.HomeFeedTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.home.HomeFragment;
import com.dalnotix.guangying.home.PostSeed;
import com.dalnotix.guangying.richtext.span.ClickTopicSpan;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

/** Topic and place pages, opened from a post in the feed, and their bookmark. */
public class TopicHomeTest extends GyAppTest {

    /** Opens Home and returns the feed's first row. */
    private View firstRow(MainActivity[] main) {
        // main is a one-element array so the caller gets the launched activity back and can later
        // ask it for the intent it started.
        main[0] = launch(MainActivity.class, new Intent()).get();
        HomeFragment home = null;
        for (Fragment f : main[0].getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // Copied into a local that is never reassigned so the lambda can capture it; home is still
        // null here if no HomeFragment was attached.
        HomeFragment h = home;
        // The feed fills in after launch, so row 0 is read only once the adapter holds data.
        waitUntil(() -> h.getAdapter() != null && !h.getAdapter().getData().isEmpty());
        return row(h.getRecyclerView(), 0);
    }

    private TopicHomeActivity openPage(Intent intent, int posts) {
        TopicHomeActivity page = launch(TopicHomeActivity.class, intent).get();
        // Waits for the exact post count and a visible bookmark button, so the page's data has
        // arrived before the test reads the header.
        waitUntil(() -> page.getAdapter() != null && page.getAdapter().getData().size() == posts
                && page.findViewById(R.id.tv_collect).getVisibility() == View.VISIBLE);
        return page;
    }

    /**
     * Looks up a bookmark of the user on the target id with the given type code; the tests pass 2
     * for a topic and 3 for a place. A non-null mark means bookmarked.
     */
    private boolean collected(GyStore.User me, String id, int type) {
        synchronized (store()) {
            return store().findMark(store().collections, me.id, id, type) != null;
        }
    }

    @Test
    public void topicInCaptionOpensItsPageWhichBookmarksTheTopic() {
        GyStore s = store();
        GyStore.User me = loginAs("13720000001", "Me");
        GyStore.User bob = s.createUser("13720000002", "Bob");
        s.follow(me, bob);
        // Ann is not followed, yet the page expects 2 posts, so the topic count includes posts
        // from outside the viewer's follows.
        s.createPost(s.createUser("13720000003", "Ann"), "mine too " + PostSeed.topic("sunsets"));
        s.createPost(bob, "look " + PostSeed.topic("sunsets"));
        MainActivity[] main = new MainActivity[1];
        View row = firstRow(main);
        Spanned caption = (Spanned) ((TextView) row.findViewById(R.id.etv_content)).getText();
        // Clicks the first topic span of the caption directly, with the row as the view argument,
        // which starts the topic page from MainActivity.
        caption.getSpans(0, caption.length(), ClickTopicSpan.class)[0].onClick(row);
        Intent intent = nextStarted(main[0]);
        TopicHomeActivity page = openPage(intent, 2);
        assertEquals("2条动态", text(page.getAppBarLayout(), R.id.tv_desc));
        assertEquals("收藏", text(page.getAppBarLayout(), R.id.tv_collect));

        page.findViewById(R.id.tv_collect).performClick();
        String topicId;
        // The topic id is looked up by name under the store lock, because the bookmark is keyed by
        // that id.
        synchronized (s) {
            topicId = s.topics.values().stream().filter(t -> t.name.equals("sunsets")).findFirst().get().id;
        }
        waitUntil(() -> collected(me, topicId, 2));
        assertEquals("已收藏", text(page.getAppBarLayout(), R.id.tv_collect));
        // Reopening with the same intent shows the state is loaded again from the store, not only
        // kept in the first page's view.
        assertEquals("已收藏", text(openPage(intent, 2).getAppBarLayout(), R.id.tv_collect));
    }

    @Test
    public void locationOfAPostOpensThePlacePageWhichBookmarksThePlace() {
        GyStore s = store();
        GyStore.User me = loginAs("13720000011", "Me");
        GyStore.User bob = s.createUser("13720000012", "Bob");
        s.follow(me, bob);
        GyStore.Post p = s.createPost(bob, "park day");
        // Attaches a named place to Bob's post; its id is what the place bookmark is keyed by.
        GyStore.Place place = PostSeed.place(s, p, "滨江步道");
        MainActivity[] main = new MainActivity[1];
        firstRow(main).findViewById(R.id.tv_location).performClick();
        TopicHomeActivity page = openPage(nextStarted(main[0]), 1);
        assertEquals("1条动态", text(page.getAppBarLayout(), R.id.tv_desc));

        page.findViewById(R.id.tv_collect).performClick();
        waitUntil(() -> collected(me, place.id, 3));
        assertEquals("已收藏", text(page.getAppBarLayout(), R.id.tv_collect));
        // A second click on the same button removes the bookmark, so the button toggles.
        page.findViewById(R.id.tv_collect).performClick();
        waitUntil(() -> !collected(me, place.id, 3));
    }
}
