/*
 * Holds typed references to the views of the base_activity_data_binding_recycle_layout screen: a
 * swipe-refresh container, an app bar, a loading progress bar, a recycler list, a bottom frame and
 * an included title bar. It also carries one DefaultRecycleViewModel variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that single
 * layout id, so callers get back whichever concrete subclass the binding framework supplies for
 * the layout. Callers obtain an instance through those factories, then set the view model and read
 * the public fields, which are final and filled once by the constructor.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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

public abstract class BaseActivityDataBindingRecycleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseActivityMvvmRefreshView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final ProgressBar baseLoadingView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final FrameLayout flBaseDataBindingBottomContainer;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  /**
   * Backing store for the view model: subclasses write it in setViewModel and getViewModel reads
   * it, so it stays null until something is set.
   */
  @Bindable
  protected DefaultRecycleViewModel mViewModel;

  /**
   * The view arguments are stored exactly as given, and _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  protected BaseActivityDataBindingRecycleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout baseActivityMvvmRefreshView, AppBarLayout baseAppBarLayout,
      ProgressBar baseLoadingView, RecyclerView baseRecyclerView,
      FrameLayout flBaseDataBindingBottomContainer, BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMvvmRefreshView = baseActivityMvvmRefreshView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseLoadingView = baseLoadingView;
    this.baseRecyclerView = baseRecyclerView;
    this.flBaseDataBindingBottomContainer = flBaseDataBindingBottomContainer;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  /**
   * Implemented by the concrete binding and accepts null.
   */
  public abstract void setViewModel(@Nullable DefaultRecycleViewModel viewModel);

  @Nullable
  public DefaultRecycleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseActivityDataBindingRecycleLayoutBinding inflate(LayoutInflater inflater) {
    // Delegates with the process-wide default component, and the new view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityDataBindingRecycleLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates a detached root, so no parent layout params
    // are applied.
    return ViewDataBinding.<BaseActivityDataBindingRecycleLayoutBinding>inflateInternal(inflater, R.layout.base_activity_data_binding_recycle_layout, null, false, component);
  }

  @NonNull
  public static BaseActivityDataBindingRecycleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityDataBindingRecycleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseActivityDataBindingRecycleLayoutBinding>inflateInternal(inflater, R.layout.base_activity_data_binding_recycle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityDataBindingRecycleLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityDataBindingRecycleLayoutBinding bind(@NonNull View view,
      Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast.
    return (BaseActivityDataBindingRecycleLayoutBinding)bind(component, view, R.layout.base_activity_data_binding_recycle_layout);
  }
}
