/*
 * Searches for "qj48" from the Share tab's search screen. The test checks that the first results
 * page lists one user, one topic and one place, in that order, and that the topic row's name is
 * vertically centred. Tapping the place must open TopicHomeActivity and leave a place bound to the
 * searched point of interest in the store.
 */
package com.dalnotix.guangying.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

import java.util.List;

/** Search users, topics and places; a found place is added to the server. */
public class SearchTest extends GyAppTest {

    @Test
    public void findsUsersTopicsAndPlacesAndAddsThePlace() {
        loginAs("13942000001", "Seeker");
        // The keyword is typed in lower case while every name contains "Qj48", so matching must
        // ignore case for all three results to appear.
        GyStore.User walker = store().createUser("13942000002", "Qj48 Walker");
        store().topicOrCreate("Qj48话题");
        // Seeds only a point of interest with its own id; the assertion at the end looks for a
        // place whose bindId is that id.
        store().addPoi("poi-j48", "Qj48 Park", "North gate");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.tv_share).performClick();
        idle();
        main.findViewById(R.id.tv_search).performClick();
        ShareSearchActivity search = launch(ShareSearchActivity.class, nextStarted(main)).get();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("qj48");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "f0" is the tag ViewPager2 gives its first page, here the list that mixes users, topics
        // and places.
        ShareSearchFragment all = (ShareSearchFragment) search.getSupportFragmentManager().findFragmentByTag("f0");
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getData().size() == 3);
        List<?> found = all.getAdapter().getData();
        assertEquals(walker.id, ((UserEntity) found.get(0)).getServerId());
        assertEquals("Qj48话题", ((TopicEntity) found.get(1)).getName());
        assertEquals("Qj48 Park", ((PlaceEntity) found.get(2)).getName());
        View topicName = all.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        // The centre of the name view must lie within 1 pixel of its parent's vertical centre.
        assertEquals(((View) topicName.getParent()).getHeight() / 2f, (topicName.getTop() + topicName.getBottom()) / 2f, 1f);
        all.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent[] opened = new Intent[1];
        // The lambda assigns while testing, so the loop ends holding the first started intent.
        waitUntil(() -> (opened[0] = nextStarted(search)) != null);
        assertEquals(TopicHomeActivity.class.getName(), opened[0].getComponent().getClassName());
        synchronized (store()) {
            assertTrue(store().places.values().stream().anyMatch(p -> p.bindId.equals("poi-j48")));
        }
    }
}
