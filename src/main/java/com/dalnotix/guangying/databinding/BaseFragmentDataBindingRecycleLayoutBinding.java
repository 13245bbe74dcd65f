/*
 * Declares the typed references for a refreshable list layout, plus a DefaultRecycleViewModel
 * slot. The references cover a swipe-refresh container, app bar, loading bar, recycler view,
 * bottom container and a nested title binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource; the shorter ones fill in the
 * default component. The bind overloads wrap a view that is already inflated. A subclass supplies
 * setViewModel, and getViewModel returns whatever that setter stored.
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

public abstract class BaseFragmentDataBindingRecycleLayoutBinding extends ViewDataBinding {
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

  /**
   * Holds the binding of the included title layout rather than a view, so the title's own views
   * are reached through this object.
   */
  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  /**
   * Written only through a subclass's setViewModel, and null until then.
   */
  @Bindable
  protected DefaultRecycleViewModel mViewModel;

  protected BaseFragmentDataBindingRecycleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout baseActivityMvvmRefreshView, AppBarLayout baseAppBarLayout,
      ProgressBar baseLoadingView, RecyclerView baseRecyclerView,
      FrameLayout flBaseDataBindingBottomContainer, BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMvvmRefreshView = baseActivityMvvmRefreshView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseLoadingView = baseLoadingView;
    this.baseRecyclerView = baseRecyclerView;
    this.flBaseDataBindingBottomContainer = flBaseDataBindingBottomContainer;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  public abstract void setViewModel(@Nullable DefaultRecycleViewModel viewModel);

  @Nullable
  public DefaultRecycleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseFragmentDataBindingRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the parent only provides layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentDataBindingRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentDataBindingRecycleLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_data_binding_recycle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentDataBindingRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentDataBindingRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<BaseFragmentDataBindingRecycleLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_data_binding_recycle_layout, null, false, component);
  }

  @NonNull
  public static BaseFragmentDataBindingRecycleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentDataBindingRecycleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout from the view, and the result is cast to
    // this type.
    return (BaseFragmentDataBindingRecycleLayoutBinding)bind(component, view, R.layout.base_fragment_data_binding_recycle_layout);
  }
}
