/*
 * Represents a follow link between two users and derives the follow button's text and colors from
 * it. getUserRelation compares the link's from_id and to_id with the signed-in user's id from
 * GyUserData, then combines that with status and type. Each of the four button getters calls it
 * afresh, so each one reads the current user again. Only the name fields notify bindings, and
 * getDisplayName depends on all three.
 */
package com.dalnotix.guangying.entity;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ColorUtils;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.user.GyUserData;

import java.io.Serializable;

public class FollowEntity extends BaseObservable implements Serializable {
    private String id;
    private String from_id;
    private String to_id;
    private String username;
    private String nickname;
    private String remark;
    /**
     * Read together with type by getUserRelation, which only tells apart the values 1 and 2; any
     * other status ends as STRANGER.
     */
    private int status;
    private String apply_time;
    private int type;
    private String head_fid;
    private String head_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public String getHead_fid() {
        return head_fid;
    }

    public void setHead_fid(String head_fid) {
        this.head_fid = head_fid;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    /**
     * 获取用户之间的关系
     */
    public UserRelation getUserRelation() {
        String user_id = GyUserData.getUserInfo().getServerId();
        // Checked first, so status 2 with type 2 gives FOLLOW_EACH whichever side the current user
        // is on.
        if (status == 2 && type == 2) {
            return UserRelation.FOLLOW_EACH;
        }
        // Example: with user id "5", from_id "5" and status 1, the result is REQUESTED, shown as
        // "已请求". The same link seen with to_id "5" gives ALLOW, shown as "通过请求".
        if (TextUtils.equals(from_id, user_id)) {
            if (status == 1) {
                return UserRelation.REQUESTED;
            } else if (status == 2) {
                return UserRelation.FOLLOWING;
            }
        } else if (TextUtils.equals(to_id, user_id)) {
            if (status == 1) {
                return UserRelation.ALLOW;
            } else if (status == 2) {
                return UserRelation.FOLLOWER;
            }
        }
        return UserRelation.STRANGER;
    }

    /**
     * STRANGER, FOLLOWER and ALLOW use color_e94848 for stroke and fill with color_ffffff text.
     * Every other relation gets a color_ffffff fill, a color_4d979797 stroke and color_000000
     * text.
     */
    public int getButtonStrokeColor() {
        switch (getUserRelation()) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                return ColorUtils.getColor(R.color.color_e94848);
            default:
                return ColorUtils.getColor(R.color.color_4d979797);
        }
    }

    public int getButtonBG() {
        switch (getUserRelation()) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                return ColorUtils.getColor(R.color.color_e94848);
            default:
                return ColorUtils.getColor(R.color.color_ffffff);
        }
    }

    /**
     * Falls back to an empty string only for a relation value not named in the switch.
     */
    public String getButtonText() {
        switch (getUserRelation()) {
            case STRANGER:
                return "关注";
            case FOLLOWER:
                return "回关";
            case ALLOW:
                return "通过请求";
            case FOLLOWING:
                return "已关注";
            case FOLLOW_EACH:
                return "互关";
            case REQUESTED:
                return "已请求";
        }
        return "";
    }

    public int getTextColor() {
        switch (getUserRelation()) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                return ColorUtils.getColor(R.color.color_ffffff);
            default:
                return ColorUtils.getColor(R.color.color_000000);
        }
    }

    /**
     * 显示的名称优先级为：备注 > 昵称 > 用户名
     */
    @Bindable({"remark", "nickname", "username"})
    public CharSequence getDisplayName() {
        // Example: an empty remark, nickname "n1" and username "u1" give "n1"; if nickname is also
        // empty the result is "u1", even when that is null.
        return TextUtils.isEmpty(remark) ? (TextUtils.isEmpty(nickname) ? username : nickname) : remark;
    }
}
