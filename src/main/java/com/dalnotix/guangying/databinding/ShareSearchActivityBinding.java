/*
 * Holds typed references to the search screen's views: search edit text, clear icon, rounded row,
 * tab layout, cancel text and view pager. It also offers static factories that inflate
 * share_search_activity or bind an already inflated view. The constructor only stores the view
 * references passed in by a subclass. Every factory reaches the base class with that same layout
 * id.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ShareSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final GySearchEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QMUIRoundLinearLayout ll1;

  @NonNull
  public final TabLayout tblSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 vpSearch;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks, handed on to the base
   * class.
   */
  protected ShareSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GySearchEditText etSearch, ImageView ivClear, QMUIRoundLinearLayout ll1, TabLayout tblSearch,
      TextView tvCancel, ViewPager2 vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ll1 = ll1;
    this.tblSearch = tblSearch;
    this.tvCancel = tvCancel;
    this.vpSearch = vpSearch;
  }

  @NonNull
  public static ShareSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareSearchActivityBinding>inflateInternal(inflater, R.layout.share_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareSearchActivityBinding>inflateInternal(inflater, R.layout.share_search_activity, null, false, component);
  }

  public static ShareSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a share_search_activity layout.
    return (ShareSearchActivityBinding)bind(component, view, R.layout.share_search_activity);
  }
}
