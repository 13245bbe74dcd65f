/*
 * Exercises the items of the more sheet on another user's profile. openMore loads the profile,
 * opens the sheet from the title bar's right button and clicks an item by its text. Each test then
 * follows the page or dialog that the item leads to, and checks the store or the IM history
 * afterwards.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.im.GenerateTestUserSig;
import com.dalnotix.guangying.message.MessageChatActivity;
import com.dalnotix.guangying.server.GyStore;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The more sheet of another user's profile: remark, share card, block / remove follower. */
public class MineMoreActionsTest extends MineJobTest {

    /**
     * Waiting for the nickname means the profile has loaded before the sheet is opened; the idle
     * calls let the sheet, and then the item's result, show before anything is searched or
     * returned.
     */
    private MineActivity openMore(GyStore.User user, String item) {
        MineActivity profile = openProfile(user.id);
        TextView name = profile.findViewById(R.id.tv_name);
        waitUntil(() -> user.nickname.contentEquals(name.getText()));
        profile.findViewById(R.id.tv_base_common_right_title).performClick();
        idle();
        clickText(dialogView(), item);
        idle();
        return profile;
    }

    @Test
    public void setARemark() {
        GyStore.User me = loginAs("13937000001", "Mia");
        GyStore.User bo = store().createUser("13937000002", "Bo");
        store().follow(me, bo);
        // The remark item starts ProfileEditActivity rather than showing a dialog, so the started
        // intent is checked and then launched by hand.
        Intent edit = nextStarted(openMore(bo, "修改备注名"));
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        ProfileEditActivity page = launch(ProfileEditActivity.class, edit).get();
        ((EditText) page.findViewById(R.id.et_content)).setText("Bobby");
        page.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(page::isFinishing);
        synchronized (store()) {
            // The remark is stored under a key made of my id, Bo's id and 2, joined with '|'.
            assertEquals("Bobby", store().properties.get(me.id + "|" + bo.id + "|2"));
        }
    }

    @Test
    public void shareAUsersCardToAFriend() {
        GyStore.User me = loginAs("13937000011", "Mia");
        GyStore.User bo = store().createUser("13937000012", "Bo");
        GyStore.User cy = store().createUser("13937000013", "Cy");
        // Following each other makes Cy a friend, and the test waits for Cy to be listed by the
        // share dialog.
        store().follow(me, cy);
        store().follow(cy, me);
        // The IM login is needed for the chat to send the card; a login error fails the test from
        // inside the callback.
        V2TIMManager.getInstance().login(me.id, GenerateTestUserSig.genTestUserSig(me.id), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        MineActivity profile = openMore(bo, "分享名片");
        waitUntil(() -> findText(dialogView(), "Cy") != null);
        clickText(dialogView(), "Cy");
        Intent chat = nextStarted(profile);
        assertEquals(MessageChatActivity.class.getName(), chat.getComponent().getClassName());
        // turning the device re-creates the chat, which must not send the card again
        launch(MessageChatActivity.class, chat).recreate();
        idle();
        List<V2TIMMessage> sent = new ArrayList<>();
        // The count below is checked right after this call, so it relies on the callback having
        // already run.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(cy.id, 10, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        sent.addAll(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        assertEquals(1, sent.size());
        String card = new String(sent.get(0).getCustomElem().getData(), StandardCharsets.UTF_8);
        // The card is the custom element's bytes read as UTF-8 JSON, and it must carry Bo's id as
        // bind_id and his nickname.
        assertTrue(card, card.contains("\"bind_id\":\"" + bo.id + "\"") && card.contains("\"nickname\":\"Bo\""));
    }

    @Test
    public void blockAUser() {
        GyStore.User me = loginAs("13937000021", "Mia");
        GyStore.User bo = store().createUser("13937000022", "Bo");
        store().follow(me, bo);
        MineActivity profile = openMore(bo, "拉黑");
        clickText(dialogView(), "确定");
        waitUntil(() -> findText(dialogView(), "该用户已被加入黑名单") != null);
        synchronized (store()) {
            // Blocking adds a 'blocker|blocked' key and also drops my follow of Bo.
            assertTrue(store().blacklist.contains(me.id + "|" + bo.id));
            assertTrue(store().follows.values().stream().noneMatch(f -> f.fromId.equals(me.id)));
        }
        clickText(dialogView(), "确定");
        idle();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void removeAFollower() {
        GyStore.User me = loginAs("13937000031", "Mia");
        GyStore.User bo = store().createUser("13937000032", "Bo");
        store().follow(bo, me);
        store().follow(me, bo);
        MineActivity profile = openMore(bo, "移除粉丝");
        TextView action = profile.findViewById(R.id.tv_action);
        // The label falls back to 关注 once removal finishes, and the store check shows that both
        // directions of the mutual follow are gone.
        waitUntil(() -> "关注".contentEquals(action.getText()));
        synchronized (store()) {
            assertTrue(store().follows.values().stream().noneMatch(f -> f.toId.equals(me.id) || f.fromId.equals(me.id)));
        }
    }
}
