/*
 * Gives typed access to the two views of the post-release progress layout, a ProgressBar and a
 * GyMediumBoldTextView, and offers static factories that either inflate that layout or attach to a
 * view that is already inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.home_release_post_progress_layout to ViewDataBinding, which does the inflating or
 * binding.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class HomeReleasePostProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GyMediumBoldTextView tvProgress;

  /**
   * Only stores views that the concrete subclass has already located; _localFieldCount goes to the
   * base class unchanged and sets how many observable fields it tracks.
   */
  protected HomeReleasePostProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, GyMediumBoldTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static HomeReleasePostProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReleasePostProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<HomeReleasePostProgressLayoutBinding>inflateInternal(inflater, R.layout.home_release_post_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeReleasePostProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeReleasePostProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<HomeReleasePostProgressLayoutBinding>inflateInternal(inflater, R.layout.home_release_post_progress_layout, null, false, component);
  }

  public static HomeReleasePostProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeReleasePostProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a layout whose binding is of
    // another class.
    return (HomeReleasePostProgressLayoutBinding)bind(component, view, R.layout.home_release_post_progress_layout);
  }
}
