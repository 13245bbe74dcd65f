/*
 * Declares the views and two variables of one resource pager page: the tagged image view, the tag
 * icon and the cover video player, plus the resource entity and a list of SignEntity. The setters
 * are abstract, and each getter returns the last value the subclass stored, null until then. The
 * static inflate and bind overloads build or wrap a home_list_item_resource_pager_item tree, and
 * the ones without a component pass DataBindingUtil's default component on.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.view.PostListCoverVideo;
import com.dalnotix.guangying.view.tag.InstaTag;

import java.util.List;

/**
 * One page of a post's resource pager: the tagged photo, the cover video and the tag icon, bound
 * to the resource and the post's sign list.
 */
public abstract class HomeListItemResourcePagerItemBinding extends ViewDataBinding {
  @NonNull
  public final InstaTag insTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final PostListCoverVideo videoView;

  /**
   * Kept apart from mEntity, so each variable is set through its own setter and has its own BR id.
   */
  @Bindable
  protected List<SignEntity> mSignList;

  @Bindable
  protected ResourcesEntity mEntity;

  protected HomeListItemResourcePagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InstaTag insTag, ImageView ivTag, PostListCoverVideo videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insTag = insTag;
    this.ivTag = ivTag;
    this.videoView = videoView;
  }

  /**
   * Implementations accept null for either variable, and the two setters may be called in any
   * order.
   */
  public abstract void setSignList(@Nullable List<SignEntity> signList);

  @Nullable
  public List<SignEntity> getSignList() {
    return mSignList;
  }

  public abstract void setEntity(@Nullable ResourcesEntity entity);

  @Nullable
  public ResourcesEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new page is not added to it.
   */
  @NonNull
  public static HomeListItemResourcePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemResourcePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListItemResourcePagerItemBinding>inflateInternal(inflater, R.layout.home_list_item_resource_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListItemResourcePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root's layout params wait until it is added to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static HomeListItemResourcePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeListItemResourcePagerItemBinding>inflateInternal(inflater, R.layout.home_list_item_resource_pager_item, null, false, component);
  }

  /**
   * Creates no views; it wraps a page root that was already inflated.
   */
  public static HomeListItemResourcePagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of home_list_item_resource_pager_item.
   */
  @Deprecated
  public static HomeListItemResourcePagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeListItemResourcePagerItemBinding)bind(component, view, R.layout.home_list_item_resource_pager_item);
  }
}
