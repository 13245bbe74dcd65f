/*
 * Adds the commenter and the place to a base comment, and builds the text for the comment list: a
 * short date, followed by a coloured "回复" link. getSheetDate feeds appendReply, and a null date
 * gives just the link.
 */
package com.dalnotix.guangying.entity;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dalnotix.guangying.R;

/**
 * 评论
 */
public class CommentEntity extends BaseCommentEntity {
    private UserEntity user;
    /**
     * 评论时所在地点名称
     */
    private String place;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * 评论列表中显示的日期, e.g. "01-02 10:00"; empty when the comment has no time
     */
    public String getSheetDate() {
        if (getCreated_time() == null) return "";
        // The created time must be in "yyyy-MM-dd HH:mm:ss" form; the output keeps the month, day,
        // hour and minute and drops the year and seconds.
        return TimeUtils.date2String(TimeUtils.string2Date(getCreated_time(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
    }

    /**
     * 日期后接"回复"
     */
    public CharSequence appendReply(String sheetDate) {
        // The colour is set after the second append, so it applies only to "回复"; a null date
        // leaves no leading spaces, and otherwise two spaces separate the date from the link.
        return SpanUtils.with(null)
                .append(sheetDate == null ? "" : sheetDate + "  ")
                .append("回复")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create();
    }
}
