/*
 * Holds a user's profile fields as they come from and go to the server, and maps the gender code
 * to display text. Only username and nickname are bindable and notify bound views when set; views
 * bound to the other fields refresh only when the whole binding rebinds. The follow counts are
 * kept as strings, so they are shown as given rather than computed on.
 */
package com.dalnotix.guangying.entity;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.StringUtils;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.BaseEntity;

/**
 * 用户基础信息 (wire fields of a user)
 */
public class BaseUserEntity extends BaseEntity {
    private String username;
    private String nickname;
    /**
     * 简介
     */
    private String explain;
    /**
     * 1 男, 2 女, 0 保密
     */
    private int gender;
    private String birthday;
    private String telephone;
    /**
     * 1 公开, 2 私密
     */
    private int privacy_type;
    /**
     * 3 用户不存在
     */
    private int status;
    private String following_count;
    private String follower_count;
    private String head_fid;
    private String bg_fid;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // Views that read getUsername through @Bindable update at once; the other setters below
        // notify nothing.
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

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The word for the gender, from the profile's gender choices (0 男, 1 女, 2 for code 0).
     */
    public String getGenderText() {
        // Maps code 1 to index 0 and code 2 to index 1; any other code, such as 0 or an unknown 5,
        // falls to index 2. The array must therefore have at least three entries.
        return StringUtils.getStringArray(R.array.mine_profile_gender)[gender == 1 ? 0 : (gender == 2 ? 1 : 2)];
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getPrivacy_type() {
        return privacy_type;
    }

    public void setPrivacy_type(int privacy_type) {
        this.privacy_type = privacy_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getHead_fid() {
        return head_fid;
    }

    public void setHead_fid(String head_fid) {
        this.head_fid = head_fid;
    }

    public String getBg_fid() {
        return bg_fid;
    }

    public void setBg_fid(String bg_fid) {
        this.bg_fid = bg_fid;
    }
}
