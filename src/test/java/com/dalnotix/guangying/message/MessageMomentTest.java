/*
 * Checks that a like on a shared album reaches Ann as a moment notification. The Message tab's
 * second row counts it and opens MessageMomentActivity, which marks it read, and its row opens
 * MomentMainActivity on that album.
 */
package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.litepal.LitePal;

/** Moment notifications, from the Message tab. */
public class MessageMomentTest extends MessageTestBase {

    @Test
    public void momentNotificationOpensTheMoment() throws Exception {
        GyStore.User ann = loginAs("13830000001", "Ann");
        GyStore.User bob = store().createUser("13830000002", "Bob");
        // Ann's album lists Bob as a member; the like below uses type 2 with the album id, where
        // post likes use type 1.
        GyStore.Album trip = store().createAlbum(ann, "Trip", bob);
        act(bob, "account/like/toggle", "bindId", trip.id, "type", "2");

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        RecyclerView tab = messageTab(main, 3);
        // The moments row's title carries the count of 1 in parentheses.
        assertEquals("共同时刻 (1)", ((TextView) row(tab, 1).findViewById(R.id.tv_title)).getText().toString());
        row(tab, 1).performClick();
        Intent next = nextStarted(main);
        assertEquals(MessageMomentActivity.class.getName(), next.getComponent().getClassName());

        MessageMomentActivity moments = launch(MessageMomentActivity.class, next).get();
        RecyclerView rv = rows(moments, 1);
        assertEquals("ALBUM_LIKE", ((MessageMomentAdapter) rv.getAdapter()).getData().get(0).getEvent());
        // Opening the moments screen marks every notification read.
        assertEquals(0, LitePal.where("is_read is null or is_read = ?", "0").count(MessageEntity.class));
        row(rv, 0).performClick();
        Intent open = nextStarted(moments);
        assertEquals(MomentMainActivity.class.getName(), open.getComponent().getClassName());
        // The album id travels as the param_album_id extra.
        assertEquals(trip.id, open.getStringExtra("param_album_id"));
    }
}
