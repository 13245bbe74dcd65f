/*
 * Holds a user profile and derives the labels, tags and follow-button styling that the UI binds
 * to. getFollow lazily decodes the follow relation, a FollowEntity, from the follow_db JSON
 * string. setFollow notifies BR.follow, which re-evaluates every getter bound to "follow".
 * getUserRelation compares that relation with the signed-in user's id from GyUserData. The button
 * text, the button colors and the app bar color all switch on its result.
 */
package com.dalnotix.guangying.entity;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonSyntaxException;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.user.GyUserData;

import java.util.ArrayList;
import java.util.List;

public class UserEntity extends BaseUserEntity {
  private String remark;
  private String head_url;
  private String bg_url;
  private String friend_count;
  private String work_count;
  private String age;
  private FollowEntity follow;
  /**
   * JSON form of follow; getFollow decodes it only while follow is still null.
   */
  private String follow_db;
  /**
   * Starts as an empty list, so insertMessageDB can append before any setter runs. After
   * setMessage_db(null), inserts are dropped.
   */
  private List<MessageEntity> message_db = new ArrayList<>();
  private SchoolEntity school;
  private boolean checked;

  @Bindable
  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
    notifyPropertyChanged(BR.remark);
  }

  public String getHead_url() {
    return head_url;
  }

  public void setHead_url(String head_url) {
    this.head_url = head_url;
  }

  public String getBg_url() {
    return bg_url;
  }

  public void setBg_url(String bg_url) {
    this.bg_url = bg_url;
  }

  @Bindable
  public FollowEntity getFollow() {
    // Once a decoded FollowEntity is stored, later reads return it directly and follow_db is no
    // longer read, even if it changes.
    if (follow == null && !TextUtils.isEmpty(follow_db)) {
      try {
        // follow_db may hold "null" (no relation); setting null again would notify the bindings
        // on every read, and they read it again, without end.
        FollowEntity restored = GsonUtils.fromJson(follow_db, FollowEntity.class);
        if (restored != null) {
          setFollow(restored);
        }
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
    }
    return follow;
  }

  public void setFollow(FollowEntity follow) {
    this.follow = follow;
    notifyPropertyChanged(BR.follow);
  }

  public String getFriend_count() {
    return friend_count;
  }

  public void setFriend_count(String friend_count) {
    this.friend_count = friend_count;
  }

  public String getWork_count() {
    return work_count;
  }

  public void setWork_count(String work_count) {
    this.work_count = work_count;
  }

  public String getAge() {
    return age;
  }

  public void setAge(String age) {
    this.age = age;
  }

  public SchoolEntity getSchool() {
    // Creates an empty SchoolEntity on first read, so this getter does not return null.
    if (school == null) {
      SchoolEntity item = new SchoolEntity();
      setSchool(item);
    }
    return school;
  }

  public void setSchool(SchoolEntity school) {
    this.school = school;
  }

  public String getFollow_db() {
    return follow_db;
  }

  public void setFollow_db(String follow_db) {
    this.follow_db = follow_db;
  }

  public List<MessageEntity> getMessage_db() {
    return message_db;
  }

  public void setMessage_db(List<MessageEntity> message_db) {
    this.message_db = message_db;
  }

  public void insertMessageDB(MessageEntity entity) {
    if (message_db != null) {
      message_db.add(entity);
    }
  }

  @Bindable
  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    notifyPropertyChanged(BR.checked);
  }

  /**
   * Renders the count bold at 16sp, followed by a plain label; the same layout repeats for posts,
   * following and followers.
   */
  public CharSequence getDisplayFriendCount() {
    return SpanUtils.with(null)
            .append(friend_count + " ")
            .setBold()
            .setFontSize(16, true)
            .append("好友")
            .create();
  }

  public CharSequence getDisplayPostCount() {
    return SpanUtils.with(null)
            .append(work_count + " ")
            .setBold()
            .setFontSize(16, true)
            .append("动态")
            .create();
  }

  public CharSequence getDisplayFollowingCount() {
    return SpanUtils.with(null)
            .append(getFollowing_count() + " ")
            .setBold()
            .setFontSize(16, true)
            .append("关注")
            .create();
  }

  public CharSequence getDisplayFollowerCount() {
    return SpanUtils.with(null)
            .append(getFollower_count() + " ")
            .setBold()
            .setFontSize(16, true)
            .append("粉丝")
            .create();
  }

  /**
   * Collects profile tags in a fixed order: the gender text only for gender 1 or 2, then the age
   * with 岁 unless it is empty or "0", then the school name if set. Gender 1, age "20" and no
   * school give [gender text, 20岁].
   */
  public List<String> getHeaderTags() {
    List<String> tags = new ArrayList<>();
    if (getGender() == 1 || getGender() == 2) {
      tags.add(getGenderText());
    }
    if (!TextUtils.isEmpty(getAge())
            && !TextUtils.equals(getAge(), "0")) tags.add(getAge() + "岁");
    if (getSchool() != null && !TextUtils.isEmpty(getSchool().getName())) {
      tags.add(getSchool().getName());
    }
    return tags;
  }

  @SuppressWarnings("ConstantConditions")
  @Bindable("follow")
  public UserRelation getUserRelation() {
    String server_id = GyUserData.getUserInfo().getServerId();
    if (getFollow() == null) {
      return UserRelation.STRANGER;
    } else if (getFollow().getStatus() == 2 && getFollow().getType() == 2) {
      return UserRelation.FOLLOW_EACH;
    } else if (TextUtils.equals(getFollow().getFrom_id(), server_id)) {
      if (getFollow().getStatus() == 1) {
        return UserRelation.REQUESTED;
      } else if (getFollow().getStatus() == 2) {
        return UserRelation.FOLLOWING;
      }
    } else if (TextUtils.equals(getFollow().getTo_id(), server_id)) {
      if (getFollow().getStatus() == 1) {
        return UserRelation.ALLOW;
      } else if (getFollow().getStatus() == 2) {
        return UserRelation.FOLLOWER;
      }
    }
    return UserRelation.STRANGER;
  }

  /**
   * In all the styling getters, STRANGER, FOLLOWER and ALLOW get the filled red action style with
   * white text. Every other relation gets the white, grey-stroked style with black text.
   */
  @Bindable("follow")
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

  @Bindable("follow")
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

  @Bindable("follow")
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
      case REQUESTED:
        return "已请求";
      case FOLLOW_EACH:
        return "互关";
      default:
        return "";
    }
  }

  @Bindable("follow")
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
   * Prefers a non-empty remark, then a non-empty nickname, and otherwise returns username as it
   * is, even if it is empty.
   */
  @Bindable({"remark", "nickname", "username"})
  public CharSequence getDisplayName() {
    return !TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(getNickname()) ? getNickname() : getUsername();
  }

  @Bindable("follow")
  public int getAppbarRightColor() {
    switch (getUserRelation()) {
      case STRANGER:
      case FOLLOWER:
      case ALLOW:
        return ColorUtils.getColor(R.color.color_c8002a);
      default:
        return ColorUtils.getColor(R.color.color_000000);
    }
  }
}
