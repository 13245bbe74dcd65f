/*
 * Sends the seeded post to a followed user from the more sheet, then reads the message back from
 * the IM service's C2C history with that user. The history is checked right after the call
 * returns, with no wait, so the test expects the service to answer before it returns. The custom
 * element's JSON must carry the post's id as bind_id.
 */
package com.dalnotix.guangying.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotix.guangying.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Send a post to a friend through chat from the feed's more sheet. */
public class MessageSheetTest extends SheetTest {

    @Test
    public void sendAPostToAFriend() {
        seedFeed("139580");
        openFeed().findViewById(R.id.iv_more).performClick();
        idle();
        clickRow(0); // 发送给朋友
        clickRow(0); // Ann, whom I follow
        click(R.id.tv_send);
        // The toast is checked right away, with no wait, after the send.
        assertEquals("发送成功", latestToast());
        List<V2TIMMessage> sent = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(mAnn.id, 10, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        sent.addAll(list);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An error fails the test from inside the callback.
                        throw new AssertionError(desc);
                    }
                });
        assertEquals(1, sent.size());
        String card = new String(sent.get(0).getCustomElem().getData(), StandardCharsets.UTF_8);
        assertTrue(card, card.contains("\"bind_id\":\"" + mPost.id + "\""));
    }
}
