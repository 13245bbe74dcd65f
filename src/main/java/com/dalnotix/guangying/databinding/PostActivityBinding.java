/*
 * Abstract base for the post_activity layout. It exposes the layout's FrameLayout container and
 * the included title-bar binding as final fields. Its static inflate and bind overloads fill in
 * the default component when none is given. They then call ViewDataBinding's inflateInternal or
 * bind with R.layout.post_activity, which build the concrete subclass and return it as this type.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

/**
 * Post list screen: the included title bar above the container that holds the post fragment.
 */
public abstract class PostActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  /**
   * _localFieldCount is the number of observed slots the subclass registers. The two views come
   * from slots the subclass has already mapped.
   */
  protected PostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout flContainer
      , BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the returned binding's root is
   * not added to it.
   */
  @NonNull
  public static PostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. In that case no DataBindingComponent is used for custom adapters.
    return ViewDataBinding.<PostActivityBinding>inflateInternal(inflater, R.layout.post_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<PostActivityBinding>inflateInternal(inflater, R.layout.post_activity, null, false, component);
  }

  /**
   * Throws or misbinds if the view is not the root of a post_activity layout; see the overload
   * below.
   */
  public static PostActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_activity.
    return (PostActivityBinding)bind(component, view, R.layout.post_activity);
  }
}
