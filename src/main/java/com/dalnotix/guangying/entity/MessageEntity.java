/*
 * Turns a notification into the rich text line shown in the message list, plus a mutual-friend
 * count for follow requests. Events classed as TYPE_CONTACT get a fixed prompt. Every other event
 * starts with the sender's name, bold and tappable to open that user's page, followed by event
 * text. Moment events also show the moment name in bold. The relevant field holds a raw JSON list
 * of users that is parsed on each call.
 */
package com.dalnotix.guangying.entity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.utils.StringAdapter;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

import java.util.ArrayList;
import java.util.List;

public class MessageEntity extends BaseMessageEntity {
    private UserEntity sender;

    /**
     * Read through StringAdapter and kept as text; getRelevantEntity parses it into users when
     * needed.
     */
    @JsonAdapter(StringAdapter.class)
    private String relevant;

    public UserEntity getSender() {
        return sender;
    }

    public void setSender(UserEntity sender) {
        this.sender = sender;
    }

    public String getRelevant() {
        return relevant;
    }

    public List<UserEntity> getRelevantEntity() {
        // Null or empty text and malformed JSON both give an empty list instead of throwing.
        if (TextUtils.isEmpty(relevant)) {
            return new ArrayList<>();
        }
        try {
            return GsonUtils.fromJson(relevant, new TypeToken<List<UserEntity>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            return new ArrayList<>();
        }
    }

    public void setRelevant(String relevant) {
        this.relevant = relevant;
    }

    /**
     * 获取消息的富文本
     */
    public CharSequence getMessageContent() {
        // Any event that getMessageType does not list lands here, so an unknown server event shows
        // this contacts prompt.
        if (getMessageType() == TYPE_CONTACT) {
            return SpanUtils.with(null)
                    .append("查看通讯录好友 ")
                    .setSpans(new GyMediumBoldSpan())
                    .append("看看谁在光影")
                    .create();
        }

        // Built first so each case appends after the name. A null sender leaves an empty prefix,
        // but the click still targets getSender_id().
        SpanUtils user = SpanUtils.with(null)
                .append(sender == null ? "" : (sender.getDisplayName() + " "))
                .setSpans(
                        new GyMediumBoldSpan(),
                        new QMUITouchableSpan(ColorUtils.getColor(R.color.color_000000), ColorUtils.getColor(R.color.color_000000), 0, 0) {
                            @Override
                            public void onSpanClick(View widget) {
                                MineActivity.actionStart(ActivityUtils.getTopActivity(), getSender_id());
                            }
                        }
                );
        switch (getEvent()) {
            case EVENT_FOLLOW:
                user.append("关注了你 ");
                break;
            case EVENT_MOMENT_COMMENT:
                // Example: sender display name "u1", options name "Trip" and comment "nice" give
                // "u1 评论了共同时刻Trip：nice", with "u1 " and "Trip" bold. Each getOptionsEntity call
                // here parses the options JSON again.
                user.append("评论了共同时刻")
                        .append(getOptionsEntity().getName())
                        .setSpans(new GyMediumBoldSpan())
                        .append("：" + getOptionsEntity().getComment());
                break;
            case EVENT_MOMENT_UPDATE:
                user.append("上传了相片至共同时刻")
                        .append(getOptionsEntity().getName())
                        .setSpans(new GyMediumBoldSpan());
                break;
            case EVENT_MOMENT_JOIN:
                user.append("邀请你加入了共同时刻")
                        .append(getOptionsEntity().getName())
                        .setSpans(new GyMediumBoldSpan());
                break;
            case EVENT_WORK_COMMENT:
                user.append("评论了你的动态：" + getOptionsEntity().getComment());
                break;
            case EVENT_WORK_AT:
                user.append("在动态中提到了你 ");
                break;
            case EVENT_WORK_LIKE:
                user.append("点赞了你的动态 ");
                break;
            case EVENT_WORK_RCOMMENT:
                user.append("回复了你的评论：" + getOptionsEntity().getComment());
                break;
            case EVENT_MOMENT_RCOMMENT:
                user.append("在共同时刻")
                        .append(getOptionsEntity().getName())
                        .setSpans(new GyMediumBoldSpan())
                        .append("回复了你：" + getOptionsEntity().getComment());
                break;
            case EVENT_MOMENT_LIKE:
                user.append("点赞了共同时刻")
                        .append(getOptionsEntity().getName())
                        .setSpans(new GyMediumBoldSpan());
                break;
            case EVENT_WORK_TAG:
                user.append("在动态中标记了你 ");
                break;
            // Of the events getMessageType lets through, only FOLLOW_REQUEST has no case above. It
            // replaces the whole builder with the title and drops the sender's name.
            default:
                user = SpanUtils.with(null)
                        .append(getTitle() + " ");
                break;
        }
        return user.create();
    }

    public CharSequence getRequestedContent() {
        // Example: three users in relevant give "3位共同好友".
        return String.format("%d位共同好友", getRelevantEntity().size());
    }
}
