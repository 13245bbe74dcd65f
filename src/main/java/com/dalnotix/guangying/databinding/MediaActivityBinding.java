/*
 * Abstract view holder for the media_activity layout. It exposes the refresh view, app bar,
 * recycler view and bottom container as fields, holds the title and DefaultRecycleViewModel
 * variables, and leaves their setters to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.media_activity. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;

public abstract class MediaActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseActivityMvvmRefreshView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final FrameLayout flBaseDataBindingBottomContainer;

  /**
   * These are the bindable backing fields: subclasses store into them, and the getters return them
   * as they are, null before any setter call.
   */
  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected DefaultRecycleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the view
   * arguments come from the subclass's slot array.
   */
  protected MediaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseActivityMvvmRefreshView, AppBarLayout baseAppBarLayout,
      RecyclerView baseRecyclerView, FrameLayout flBaseDataBindingBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMvvmRefreshView = baseActivityMvvmRefreshView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseRecyclerView = baseRecyclerView;
    this.flBaseDataBindingBottomContainer = flBaseDataBindingBottomContainer;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable DefaultRecycleViewModel viewModel);

  @Nullable
  public DefaultRecycleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaActivityBinding>inflateInternal(inflater, R.layout.media_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MediaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<MediaActivityBinding>inflateInternal(inflater, R.layout.media_activity, null, false, component);
  }

  public static MediaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that is already inflated from media_activity and casts the result to
    // this type.
    return (MediaActivityBinding)bind(component, view, R.layout.media_activity);
  }
}
