package com.dalnotix.guangying.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;
import org.litepal.LitePal;

/** Follow requests, from the Message tab. */
public class MessageRequestTest extends MessageTestBase {

    @Test
    public void acceptOneRequestAndRejectAnother() throws Exception {
        GyStore.User ann = loginAs("13829000001", "Ann");
        synchronized (store()) {
            ann.privacyType = 2;
        }
        GyStore.User bob = store().createUser("13829000002", "Bob");
        GyStore.User cara = store().createUser("13829000003", "Cara");
        act(bob, "account/follow/add", "userId", ann.id);
        act(cara, "account/follow/add", "userId", ann.id);

        MainActivity main = launch(MainActivity.class, new Intent()).get();
        RecyclerView tab = messageTab(main, 3);
        assertEquals("关注请求 (2)", ((TextView) row(tab, 0).findViewById(R.id.tv_title)).getText().toString());
        row(tab, 0).performClick();
        Intent next = nextStarted(main);
        assertEquals(MessageRequestActivity.class.getName(), next.getComponent().getClassName());

        MessageRequestActivity requests = launch(MessageRequestActivity.class, next).get();
        RecyclerView rv = rows(requests, 2);
        MessageRequestAdapter adapter = (MessageRequestAdapter) rv.getAdapter();
        assertEquals(bob.id, adapter.getData().get(1).getSender_id());
        row(rv, 1).findViewById(R.id.iv_allow).performClick();
        waitUntil(() -> adapter.getData().size() == 1);
        assertEquals(cara.id, adapter.getData().get(0).getSender_id());
        row(rv, 0).findViewById(R.id.iv_reject).performClick();
        waitUntil(() -> adapter.getData().isEmpty());
        assertEquals(0, LitePal.where("event = ?", "FOLLOW_REQUEST").count(MessageEntity.class));
        synchronized (store()) {
            assertEquals(2, store().follows.values().stream().filter(f -> f.fromId.equals(bob.id)).findFirst().get().status);
            assertEquals(1, store().follows.values().stream().filter(f -> f.fromId.equals(cara.id)).findFirst().get().status);
        }
    }

    @Test
    public void failedAcceptKeepsTheRowAndShowsTheServersMessage() throws Exception {
        GyStore.User ann = loginAs("13829000011", "Ann");
        synchronized (store()) {
            ann.privacyType = 2;
        }
        GyStore.User bob = store().createUser("13829000012", "Bob");
        act(bob, "account/follow/add", "userId", ann.id);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        waitUntil(() -> main.findViewById(R.id.tv_message_red).getVisibility() == View.VISIBLE);
        act(bob, "account/black/add", "userId", ann.id);

        MessageRequestActivity requests = launch(MessageRequestActivity.class, new Intent()).get();
        RecyclerView rv = rows(requests, 1);
        row(rv, 0).findViewById(R.id.iv_allow).performClick();
        waitUntil(() -> "无法关注该用户".equals(latestToast()));
        assertEquals(1, ((MessageRequestAdapter) rv.getAdapter()).getData().size());
        assertEquals(1, LitePal.where("event = ?", "FOLLOW_REQUEST").count(MessageEntity.class));
    }

    @Test
    public void rejectTappedBeforeAnAcceptIsAnsweredRemovesBothRequests() throws Exception {
        GyStore.User ann = loginAs("13829000021", "Ann");
        synchronized (store()) {
            ann.privacyType = 2;
        }
        GyStore.User bob = store().createUser("13829000022", "Bob");
        GyStore.User cara = store().createUser("13829000023", "Cara");
        act(bob, "account/follow/add", "userId", ann.id);
        act(cara, "account/follow/add", "userId", ann.id);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        waitUntil(() -> main.findViewById(R.id.tv_message_red).getVisibility() == View.VISIBLE);

        MessageRequestActivity requests = launch(MessageRequestActivity.class, new Intent()).get();
        RecyclerView rv = rows(requests, 2);
        MessageRequestAdapter adapter = (MessageRequestAdapter) rv.getAdapter();
        assertEquals(bob.id, adapter.getData().get(1).getSender_id());
        row(rv, 1).findViewById(R.id.iv_allow).performClick();
        row(rv, 0).findViewById(R.id.iv_reject).performClick();
        waitUntil(() -> adapter.getData().isEmpty()
                && LitePal.where("event = ?", "FOLLOW_REQUEST").count(MessageEntity.class) == 0);
    }
}
