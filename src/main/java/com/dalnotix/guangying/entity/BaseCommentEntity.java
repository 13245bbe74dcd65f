/*
 * Holds one comment record and turns it into display text for data binding. setContent notifies
 * the content property, and getDisplayContent is declared as depending on it, so a bound view
 * re-reads the display text whenever the content changes. A comment whose parent_id is anything
 * other than empty or "0" is shown as a reply. The reply starts with the replied user's name, and
 * tapping that name opens the user's page.
 */
package com.dalnotix.guangying.entity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.BaseEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

/**
 * 评论基类
 */
public class BaseCommentEntity extends BaseEntity {
    /**
     * Empty or "0" marks a top-level comment; any other value switches getDisplayContent to the
     * reply layout.
     */
    private String parent_id;
    private String reply_uid;
    private String reply_uname;
    /**
     * 绑定id
     */
    private String bind_id;
    /**
     * 评论者id
     */
    private String user_id;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 点赞量
     */
    private String like_count;

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }

    public String getReply_uname() {
        return reply_uname;
    }

    public void setReply_uname(String reply_uname) {
        this.reply_uname = reply_uname;
    }

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Without this notification, bindings to both content and displayContent would keep
        // showing the old text.
        notifyPropertyChanged(BR.content);
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable("content")
    public CharSequence getDisplayContent() {
        if (!TextUtils.isEmpty(parent_id) && !TextUtils.equals(parent_id, "0")) {
            // Both text colors use the same resource and both background colors are 0, so pressing
            // leaves the look unchanged and the span only adds the click.
            return SpanUtils.with(null)
                    .append("回复")
                    .append("@" + reply_uname)
                    .setSpans(new QMUITouchableSpan(ColorUtils.getColor(R.color.color_000000), ColorUtils.getColor(R.color.color_000000), 0, 0) {
                        @Override
                        public void onSpanClick(View widget) {
                            // Opens the replied user's page from whichever activity is on top,
                            // since the entity holds no Context of its own.
                            MineActivity.actionStart(ActivityUtils.getTopActivity(), reply_uid);
                        }
                    })
                    .setBold()
                    .append("：" + content)
                    .create();
        }
        return content;
    }
}
