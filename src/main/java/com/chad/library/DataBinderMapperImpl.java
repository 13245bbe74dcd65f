/*
 * Lets the merged data binding mapper treat this library package as a member. It resolves no
 * layouts, so every binding request answers null or 0. It translates BR ids of this package to
 * their names through a static lookup table, and names the base adapters mapper as its only
 * dependency. The table is filled once, when InnerBrLookup is first used by convertBrIdToString.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the adapter library's package. The library has no layouts of its own, so it builds
 * no bindings; it only names its BR ids and its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null for any layout id, since this package inflates nothing; the merged mapper then asks its
    // other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 marks the tag as unknown here, whatever its text.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id without an entry: 20 yields "entity", while 64 or -1
    // yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is made on each call, and the list holds exactly this one dependency, sized
    // to match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Same names and values as com.chad.library.BR.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 63, so the initial capacity of 64 holds them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is the catch-all name used when every property of an object changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "appbarRightColor");
      sKeys.put(2, "avatar");
      sKeys.put(3, "buttonBG");
      sKeys.put(4, "buttonStrokeColor");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "canRemove");
      sKeys.put(7, "checked");
      sKeys.put(8, "checkedList");
      sKeys.put(9, "comment_count");
      sKeys.put(10, "comment_list");
      sKeys.put(11, "common");
      sKeys.put(12, "commonBean");
      sKeys.put(13, "commonFriends");
      sKeys.put(14, "content");
      sKeys.put(15, "custom_date");
      sKeys.put(16, "date");
      sKeys.put(17, "displayContent");
      sKeys.put(18, "displayCount");
      sKeys.put(19, "displayName");
      sKeys.put(20, "entity");
      sKeys.put(21, "filterViewVisibility");
      sKeys.put(22, "follow");
      sKeys.put(23, "imageWidth");
      sKeys.put(24, "index");
      sKeys.put(25, "isFollower");
      sKeys.put(26, "isMineContainer");
      sKeys.put(27, "isUserMine");
      sKeys.put(28, "is_collection");
      sKeys.put(29, "is_like");
      sKeys.put(30, "likeContent");
      sKeys.put(31, "likeTint");
      sKeys.put(32, "like_count");
      sKeys.put(33, "media");
      sKeys.put(34, "medias");
      sKeys.put(35, "member");
      sKeys.put(36, "message");
      sKeys.put(37, "mode");
      sKeys.put(38, "model");
      sKeys.put(39, "myAvatar");
      sKeys.put(40, "myMemberId");
      sKeys.put(41, "myUserId");
      sKeys.put(42, "nickname");
      sKeys.put(43, "photoIndex");
      sKeys.put(44, "pic_count");
      sKeys.put(45, "placeEntity");
      sKeys.put(46, "presenter");
      sKeys.put(47, "qrCode");
      sKeys.put(48, "remain");
      sKeys.put(49, "remark");
      sKeys.put(50, "scale");
      sKeys.put(51, "signList");
      sKeys.put(52, "text");
      sKeys.put(53, "textColor");
      sKeys.put(54, "title");
      sKeys.put(55, "totalCount");
      sKeys.put(56, "type");
      sKeys.put(57, "userRelation");
      sKeys.put(58, "username");
      sKeys.put(59, "video_count");
      sKeys.put(60, "viewModel");
      sKeys.put(61, "yMDCustomDate");
      sKeys.put(62, "year");
      sKeys.put(63, "yearDate");
    }
  }
}
