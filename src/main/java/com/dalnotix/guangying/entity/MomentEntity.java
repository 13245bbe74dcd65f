/*
 * Holds one moment from the server and turns its raw fields into display values for data binding.
 * The setters for is_like, like_count and custom_date call notifyPropertyChanged. The derived
 * getters getLikeTint and getYMDCustomDate are bound to those same properties, so a setter call
 * refreshes them too. getMemberContent reads the signed-in user's id from GyUserData to leave that
 * user out of the member line. The date getters read custom_date as yyyy-MM-dd in GMT+8.
 */
package com.dalnotix.guangying.entity;

import android.content.res.ColorStateList;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.share.BaseMomentEntity;
import com.dalnotix.guangying.user.GyUserData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MomentEntity extends BaseMomentEntity {
  private UserEntity user;
  private Boolean secret_isv;
  /**
   * May include the signed-in user; getMemberContent drops that entry by user_id before counting.
   */
  private List<MemberEntity> member_list;
  /**
   * 含有多媒体资源
   */
  private List<ResourcesEntity> covers;
  /**
   * 是否点赞
   */
  private boolean is_like;
  /**
   * 随想内容
   */
  private String content;
  /**
   * 多少人点赞过
   */
  private String like_count;
  /**
   * 评论数量
   */
  private String comment_count;
  /**
   * 自定义时间
   */
  private String custom_date;
  private String place_id;
  private PlaceEntity place;
  /**
   * 地址
   */
  private String location;
  @Deprecated
  private String cover;

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public UserEntity getUser() {
    return user;
  }

  public void setUser(UserEntity user) {
    this.user = user;
  }

  public Boolean getSecret_isv() {
    return secret_isv;
  }

  public void setSecret_isv(Boolean secret_isv) {
    this.secret_isv = secret_isv;
  }

  public List<MemberEntity> getMember_list() {
    return member_list;
  }

  public void setMember_list(List<MemberEntity> member_list) {
    this.member_list = member_list;
  }

  public List<ResourcesEntity> getCovers() {
    return covers;
  }

  public void setCovers(List<ResourcesEntity> covers) {
    this.covers = covers;
  }

  @Bindable
  public boolean isIs_like() {
    return is_like;
  }

  /**
   * Notifying BR.is_like also re-evaluates getLikeTint, which is bound to the same property.
   */
  public void setIs_like(boolean is_like) {
    this.is_like = is_like;
    notifyPropertyChanged(BR.is_like);
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Bindable
  public String getLike_count() {
    return like_count;
  }

  public void setLike_count(String like_count) {
    this.like_count = like_count;
    notifyPropertyChanged(BR.like_count);
  }

  public String getComment_count() {
    return comment_count;
  }

  public void setComment_count(String comment_count) {
    this.comment_count = comment_count;
  }

  @Bindable
  public String getCustom_date() {
    return custom_date;
  }

  /**
   * Notifying BR.custom_date also re-evaluates getYMDCustomDate, which is bound to it.
   */
  public void setCustom_date(String custom_date) {
    this.custom_date = custom_date;
    notifyPropertyChanged(BR.custom_date);
  }

  public String getPlace_id() {
    return place_id;
  }

  public void setPlace_id(String place_id) {
    this.place_id = place_id;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public PlaceEntity getPlace() {
    return place;
  }

  public void setPlace(PlaceEntity place) {
    this.place = place;
  }

  /**
   * Builds the member line from everyone in member_list except the signed-in user: up to 12 names
   * joined by 、, then the full count. With other members A, B and C it returns 和A、B、C等3位朋友一起; with
   * none it returns a fixed placeholder text. Any exception while building, such as one from a
   * member whose user is null, makes it return null.
   */
  public CharSequence getMemberContent() {
    try {
      String server_id = GyUserData.getUserInfo().getServerId();
      ArrayList<MemberEntity> all = new ArrayList<>(CollectionUtils.select(member_list, memberEntity -> !TextUtils.equals(memberEntity.getUser_id(), server_id)));
      int total = all.size();
      // total keeps the full count even when only the first 12 names are shown, so 20 other
      // members give 12 names and 等20位.
      ArrayList<MemberEntity> members = new ArrayList<>(all.subList(0, Math.min(all.size(), 12)));
      if (total < 1) {
        return "暂时还没有成员加入";
      }
      StringBuilder sb = new StringBuilder();
      sb.append("和");
      CollectionUtils.forAllDo(members, (index, item) -> sb.append(item.getUser().getDisplayName()).append("、"));
      // Drops the trailing 、. At least one name was appended, because total is at least 1 here.
      sb.deleteCharAt(sb.length() - 1);
      sb.append("等").append(total).append("位朋友一起");
      return sb;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Parses custom_date with yyyy-MM-dd in GMT+8 and formats the result back with the same pattern.
   * Empty or null input returns null.
   */
  @Bindable("custom_date")
  public String getYMDCustomDate() {
    if (TextUtils.isEmpty(custom_date)) {
      return null;
    }
    SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
    format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    return TimeUtils.date2String(TimeUtils.string2Date(custom_date, format), "yyyy-MM-dd");
  }

  /**
   * Day of month as two digits, then the month in 14sp. For example, "2021-05-03" gives "03"
   * followed by "5月", both read in GMT+8.
   */
  public CharSequence getReleaseTime() {
    if (TextUtils.isEmpty(custom_date)) {
      return null;
    }
    SimpleDateFormat yearFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
    yearFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    SimpleDateFormat dayFormat = TimeUtils.getSafeDateFormat("M");
    dayFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    long millis = TimeUtils.string2Millis(custom_date, yearFormat);
    // The Calendar uses the same GMT+8 zone as the parser, so %td prints the day that custom_date
    // names.
    Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
    day.setTimeInMillis(millis);
    // setFontSize follows the second append, so it sizes only the month text; the day digits keep
    // the view's own size.
    return SpanUtils.with(null)
            .append((String.format("%td", day)))
            .append(dayFormat.format(millis) + "月")
            .setFontSize(14, true)
            .create();
  }


  /**
   * Treats null, empty and exactly "0" as zero, and the comment-count check below works the same
   * way. The counts are strings, so other spellings such as "00" do not count as zero.
   */
  public boolean getLikeCountEqualsZero() {
    return TextUtils.isEmpty(like_count) || TextUtils.equals(like_count, "0");
  }

  public boolean getCommentCountEqualsZero() {
    return TextUtils.isEmpty(comment_count) || TextUtils.equals(comment_count, "0");
  }

  /**
   * Red tint while liked, null otherwise. Because it is bound to is_like, setIs_like updates it.
   */
  @Bindable("is_like")
  public ColorStateList getLikeTint() {
    return is_like ? ColorStateList.valueOf(ColorUtils.getColor(R.color.color_c8002a)) : null;
  }

}
