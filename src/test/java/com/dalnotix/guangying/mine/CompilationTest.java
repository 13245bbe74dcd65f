/*
 * Checks that a compilation chip on another user's profile opens that compilation's posts. The
 * store gets a wrapper named Trip that holds one of Ann's two posts. MineActivity must show one
 * chip for it, and the PostActivity it starts must list only that post.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.dialog.SheetTest;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.home.HomeAdapter;
import com.dalnotix.guangying.home.PostActivity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

import java.util.List;

/** A user's compilations on their profile. */
public class CompilationTest extends GyAppTest {

    @Test
    public void profileChipOpensTheCompilationsPosts() {
        loginAs("13955000001", "Me");
        GyStore.User ann = store().createUser("13955000002", "Ann");
        GyStore.Post inTrip;
        // The wrapper and posts are written under the store lock, like other direct store writes.
        synchronized (store()) {
            GyStore.Wrapper trip = new GyStore.Wrapper();
            trip.seq = store().nextSeq();
            // The id comes from the sequence number: seq 7 gives "w7".
            trip.id = "w" + trip.seq;
            trip.userId = ann.id;
            trip.name = "Trip";
            trip.createdTime = GyStore.now();
            store().wrappers.put(trip.id, trip);
            inTrip = store().createPost(ann, "beach");
            // Only the beach post gets the wrapper id and the office post stays outside it, which
            // is why exactly one post is expected.
            inTrip.wrapperId = trip.id;
            store().createPost(ann, "office");
        }
        Activity profile = launch(MineActivity.class, new Intent().putExtra(MineActivity.PARAM_USER_ID, ann.id)).get();
        RecyclerView[] chips = new RecyclerView[1];
        // SheetTest.findList finds the RecyclerView whose adapter is of the given class; the test
        // polls until the chip list has its one chip.
        waitUntil(() -> (chips[0] = SheetTest.findList(profile.getWindow().getDecorView(), MineCompilationAdapter.class)) != null
                && chips[0].getChildCount() == 1);
        View chip = chips[0].getChildAt(0);
        chip.performClick();
        // The tap only starts an intent; the test checks its target and then launches PostActivity
        // with it.
        Intent open = nextStarted(profile);
        assertEquals(PostActivity.class.getName(), open.getComponent().getClassName());
        Activity list = launch(PostActivity.class, open).get();
        RecyclerView[] posts = new RecyclerView[1];
        // The posts load asynchronously, so the test polls until the HomeAdapter list is found and
        // holds data.
        waitUntil(() -> (posts[0] = SheetTest.findList(list.getWindow().getDecorView(), HomeAdapter.class)) != null
                && !((HomeAdapter) posts[0].getAdapter()).getData().isEmpty());
        List<PostEntity> shown = ((HomeAdapter) posts[0].getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals(inTrip.id, shown.get(0).getServerId());
    }
}
