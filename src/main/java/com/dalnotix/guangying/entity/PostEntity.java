/*
 * Holds one post and its like state for data binding. setIs_like, setIs_collection and
 * setComment_list notify their properties so bound views refresh, while the other setters only
 * store values. getLikeContent turns like_friends and the like count into a styled sentence with
 * bold names and a bold count.
 */
package com.dalnotix.guangying.entity;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.SpanUtils;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.view.GyMediumBoldSpan;

import java.util.List;

public class PostEntity extends BasePostEntity {
  private UserEntity user;
  private List<SignEntity> signs;
  private List<LikeEntity> like_friends;
  private boolean is_like;
  private boolean is_collection;
  private PlaceEntity place;
  private String cover_url;
  private List<CommentEntity> comment_list;
  private String work_count;
  /**
   * Plain int with no change notification, so bound views do not see updates to it.
   */
  private int currentItem;

  public UserEntity getUser() {
    return user;
  }

  public void setUser(UserEntity user) {
    this.user = user;
  }

  public List<SignEntity> getSigns() {
    return signs;
  }

  public void setSigns(List<SignEntity> signs) {
    this.signs = signs;
  }

  public List<LikeEntity> getLike_friends() {
    return like_friends;
  }

  public void setLike_friends(List<LikeEntity> like_friends) {
    this.like_friends = like_friends;
  }

  @Bindable
  public boolean isIs_like() {
    return is_like;
  }

  public void setIs_like(boolean is_like) {
    this.is_like = is_like;
    notifyPropertyChanged(BR.is_like);
  }

  @Bindable
  public boolean isIs_collection() {
    return is_collection;
  }

  public void setIs_collection(boolean is_collection) {
    this.is_collection = is_collection;
    notifyPropertyChanged(BR.is_collection);
  }

  public PlaceEntity getPlace() {
    return place;
  }

  public void setPlace(PlaceEntity place) {
    this.place = place;
  }

  public String getCover_url() {
    return cover_url;
  }

  public void setCover_url(String cover_url) {
    this.cover_url = cover_url;
  }

  @Bindable
  public List<CommentEntity> getComment_list() {
    return comment_list;
  }

  public void setComment_list(List<CommentEntity> comment_list) {
    this.comment_list = comment_list;
    notifyPropertyChanged(BR.comment_list);
  }

  public String getWork_count() {
    return work_count;
  }

  public void setWork_count(String work_count) {
    this.work_count = work_count;
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int currentItem) {
    this.currentItem = currentItem;
  }

  private List<ResourcesEntity> resources;

  public List<ResourcesEntity> getResources() {
    return resources;
  }

  public void setResources(List<ResourcesEntity> resources) {
    this.resources = resources;
  }

  /**
   * Re-evaluated whenever BR.like_count is notified. Names up to the first two liking friends,
   * adds 等 when the like count is 2 or more, and ends with the bold count plus 人赞过. Friends A and
   * B with count 5 give A和B等5人赞过; no friends with count 3 give 3人赞过.
   */
  @Bindable("like_count")
  public CharSequence getLikeContent() {
    SpanUtils with = SpanUtils.with(null);
    if (like_friends != null && !like_friends.isEmpty()) {
      // Each setSpans call applies to the text appended just before it, so only the names and the
      // count are bold.
      with.append(like_friends.get(0).getUser().getDisplayName())
              .setSpans(
                      new GyMediumBoldSpan()
              );
      if (like_friends.size() > 1)
        with.append("和")
                .append(like_friends.get(1).getUser().getDisplayName())
                .setSpans(
                        new GyMediumBoldSpan()
                );
      // When friends are present, the like count must parse as an int; a null or non-numeric value
      // throws NumberFormatException here.
      if (Integer.parseInt(getLike_count()) >= 2)
        with.append("等");
    }
    with.append(getLike_count() + "人")
            .setSpans(
                    new GyMediumBoldSpan()
            )
            .append("赞过");
    return with.create();
  }

}
