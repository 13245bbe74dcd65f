/*
 * Typed handle on the views of the post_tag_activity layout: a nested binding for the included
 * title bar and a ViewPager2. The static inflate and bind methods all resolve to
 * R.layout.post_tag_activity. When the caller gives no binding component, they fill in
 * DataBindingUtil's default one. The constructor is protected, so callers get instances only
 * through these methods and never build one directly.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnotix.guangying.R;

public abstract class PostTagActivityBinding extends ViewDataBinding {
  /**
   * Held as a nested binding rather than a plain View, so the title bar's own bindings can be
   * driven together with this one's.
   */
  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  @NonNull
  public final ViewPager2 vpResource;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected PostTagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCommonTitleViewBinding rlBaseCommonTitleView, ViewPager2 vpResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.vpResource = vpResource;
  }

  @NonNull
  public static PostTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the inflated
    // view itself.
    return ViewDataBinding.<PostTagActivityBinding>inflateInternal(inflater, R.layout.post_tag_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<PostTagActivityBinding>inflateInternal(inflater, R.layout.post_tag_activity, null, false, component);
  }

  public static PostTagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a post_tag_activity layout.
    return (PostTagActivityBinding)bind(component, view, R.layout.post_tag_activity);
  }
}
