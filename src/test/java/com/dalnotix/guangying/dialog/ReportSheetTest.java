/*
 * Files reports through the more sheet of the feed and of a chat screen, and checks each one
 * against the store's report list. assertReported waits for the success toast and for my report
 * count. It then reads the count-th report's model as text, because the model is the server's own
 * JSON type from another class loader, and looks for the bind id, type and reason.
 */
package com.dalnotix.guangying.dialog;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.message.MessageChatActivity;
import com.dalnotix.guangying.server.GyStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Report another user's post from the feed's more sheet, or a user from the chat's. */
public class ReportSheetTest extends SheetTest {

    @Test
    public void reportPostsFromTheFeed() throws Exception {
        seedFeed("139590");
        // Being newer, this post sits first in the feed and gets the first report, while mPost is
        // at position 1.
        GyStore.Post newer = store().createPost(mAnn, "dawn");
        openFeed().findViewById(R.id.iv_more).performClick();
        idle();
        clickRow(2); // 举报 (not my post)
        clickRow(1); // 涉黄信息
        click(R.id.tv_report);
        assertReported(1, newer.id, 1, "涉黄信息");
        mFeed.scrollToPosition(1); // the next post gets its own report
        idle();
        mFeed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_more).performClick();
        idle();
        clickRow(2);
        clickRow(0); // 垃圾营销
        click(R.id.tv_report);
        assertReported(2, mPost.id, 1, "垃圾营销");
    }

    @Test
    public void reportAUserFromTheChat() throws Exception {
        seedFeed("139591");
        openFeed();
        // Describes a one-to-one chat with Ann, which the chat screen reads from its extra.
        ChatInfo chat = new ChatInfo();
        chat.setType(V2TIMConversation.V2TIM_C2C);
        chat.setId(mAnn.id);
        chat.setChatName("Ann");
        MessageChatActivity screen = launch(MessageChatActivity.class,
                new Intent().putExtra(MessageChatActivity.PARAM_CHAT_INFO, chat)).get();
        screen.findViewById(R.id.rl_common_custom_right).performClick();
        idle();
        clickRow(2); // 举报
        clickRow(3); // 人身攻击
        click(R.id.tv_report);
        // Type 2 marks a user report, so the bind id is the chat partner's user id.
        assertReported(1, mAnn.id, 2, "人身攻击");
    }

    /** My count-th report is of bindId (type 1 post, 2 user) for the reason. */
    private void assertReported(int count, String bindId, int type, String reason) throws Exception {
        // The count is needed as well as the toast: in the second call the toast from the first
        // report would already match.
        waitUntil(() -> "举报成功".equals(latestToast()) && myReports().size() == count);
        synchronized (store()) {
            GyStore.Report report = myReports().get(count - 1);
            // model is the server's JsonObject (another class loader): read it as text
            String model = String.valueOf(GyStore.Report.class.getField("model").get(report));
            assertTrue(model, model.contains("\"bind_id\":\"" + bindId + "\"") && model.contains("\"type\":" + type)
                    && model.contains("\"content\":\"" + reason + "\""));
        }
    }

    /**
     * Filters under the store's lock and returns a copy in the store's order, so count - 1 picks
     * the report being checked.
     */
    private List<GyStore.Report> myReports() {
        synchronized (store()) {
            List<GyStore.Report> list = new ArrayList<>();
            for (GyStore.Report r : store().reports) {
                if (r.userId.equals(mMe.id)) list.add(r);
            }
            return list;
        }
    }
}
