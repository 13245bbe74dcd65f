/*
 * Declares the three ImageView references and the PostEntity variable of the
 * home_more_action_layout binding, with static factories that inflate that layout or bind an
 * existing view to it. A subclass implements setEntity and stores mEntity. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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
import com.dalnotix.guangying.entity.PostEntity;

public abstract class HomeMoreActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Protected so the setEntity implementation can assign it; getEntity returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected PostEntity mEntity;

  protected HomeMoreActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, ImageView ivComment, ImageView ivMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivMessage = ivMessage;
  }

  public abstract void setEntity(@Nullable PostEntity Entity);

  @Nullable
  public PostEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static HomeMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMoreActionLayoutBinding>inflateInternal(inflater, R.layout.home_more_action_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static HomeMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMoreActionLayoutBinding>inflateInternal(inflater, R.layout.home_more_action_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated home_more_action_layout; the result is cast to this
   * type.
   */
  public static HomeMoreActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMoreActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMoreActionLayoutBinding)bind(component, view, R.layout.home_more_action_layout);
  }
}
