/*
 * Abstract base for the post_create_activity layout. It exposes as final fields the refresh
 * layout, app bar, loading ProgressBar, RecyclerView, bottom FrameLayout and included title-bar
 * binding. Its inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then call ViewDataBinding's inflateInternal or bind with
 * R.layout.post_create_activity, so callers get the concrete subclass typed as this class.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import com.dalnotix.guangying.R;

/**
 * Post creation screen: the included title bar and the list views that
 * AbstractDataBindingRecycleActivity looks up.
 */
public abstract class PostCreateActivityBinding extends ViewDataBinding {
  /**
   * Swipe-to-refresh wrapper, mapped from base_activity_mvvm_refresh_view.
   */
  @NonNull
  public final SwipeRefreshLayout baseActivityMvvmRefreshView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final ProgressBar baseLoadingView;

  /**
   * List view, mapped from base_recycler_view; it and the other fields are non-null once the
   * subclass has mapped the layout.
   */
  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final FrameLayout flBaseDataBindingBottomContainer;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  /**
   * The subclass passes the views already cast from its mapped slots. Argument order matters
   * because several share a type with no check.
   */
  protected PostCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SwipeRefreshLayout baseActivityMvvmRefreshView
      , AppBarLayout baseAppBarLayout
      , ProgressBar baseLoadingView
      , RecyclerView baseRecyclerView
      , FrameLayout flBaseDataBindingBottomContainer
      , BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMvvmRefreshView = baseActivityMvvmRefreshView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseLoadingView = baseLoadingView;
    this.baseRecyclerView = baseRecyclerView;
    this.flBaseDataBindingBottomContainer = flBaseDataBindingBottomContainer;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static PostCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component may be null.
    return ViewDataBinding.<PostCreateActivityBinding>inflateInternal(inflater, R.layout.post_create_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<PostCreateActivityBinding>inflateInternal(inflater, R.layout.post_create_activity, null, false, component);
  }

  /**
   * Uses the default component; the view must come from post_create_activity.
   */
  public static PostCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from another layout fails the cast or the binding lookup.
   */
  @Deprecated
  public static PostCreateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_create_activity.
    return (PostCreateActivityBinding)bind(component, view, R.layout.post_create_activity);
  }
}
