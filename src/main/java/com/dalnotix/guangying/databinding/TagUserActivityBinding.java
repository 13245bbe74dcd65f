/*
 * Declares typed handles for the views of the tag_user_activity layout and the static entry points
 * that build or attach a binding for it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.tag_user_activity, and each bind overload into the
 * base bind with the same id. Callers therefore receive a subclass instance whose constructor
 * fills these fields. The overloads without a component argument pass DataBindingUtil's default
 * component. The layout has no bindable variables, and the final fields are set once in the
 * constructor.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class TagUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout baseActivityMvvmRefreshView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final ProgressBar baseLoadingView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  /**
   * The search box. Its text decides whether the concrete binding shows ivClear.
   */
  @NonNull
  public final GySearchEditText etSearch;

  /**
   * The clear button. The concrete binding sets it to GONE while etSearch is empty and to VISIBLE
   * otherwise.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QMUIRoundLinearLayout ll1;

  @NonNull
  public final ConstraintLayout rlBaseCommonTitleView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The concrete class passes views in this parameter order, so each argument must line up with
   * its field. _localFieldCount is the number of observable slots the base tracks, and the
   * concrete binding passes 0.
   */
  protected TagUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseActivityMvvmRefreshView, AppBarLayout baseAppBarLayout,
      ProgressBar baseLoadingView, RecyclerView baseRecyclerView, GySearchEditText etSearch,
      ImageView ivClear, QMUIRoundLinearLayout ll1, ConstraintLayout rlBaseCommonTitleView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMvvmRefreshView = baseActivityMvvmRefreshView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseLoadingView = baseLoadingView;
    this.baseRecyclerView = baseRecyclerView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ll1 = ll1;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static TagUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagUserActivityBinding>inflateInternal(inflater, R.layout.tag_user_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TagUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<TagUserActivityBinding>inflateInternal(inflater, R.layout.tag_user_activity, null, false, component);
  }

  public static TagUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tag_user_activity tree; the base bind resolves the
    // binding by that layout id before the cast.
    return (TagUserActivityBinding)bind(component, view, R.layout.tag_user_activity);
  }
}
