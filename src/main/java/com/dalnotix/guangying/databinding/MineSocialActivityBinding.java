/*
 * Typed handles to the app bar, tab strip and view pager of the mine_social_activity layout. No
 * variables are bound, so the binding only exposes these views and passes them to the
 * ViewDataBinding base. The static inflate and bind methods pass the layout id to that base to
 * obtain the concrete binding. Pairing the tabs with the pager's pages is left to whoever holds
 * the binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnotix.guangying.R;

public abstract class MineSocialActivityBinding extends ViewDataBinding {
  /**
   * The fields are assigned once, in the constructor, from the views the layout provides.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  protected MineSocialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager2 pager, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tab = tab;
  }

  /**
   * Uses the default binding component; the parent is used for layout parameters, and the view is
   * attached to it only when attachToRoot is true.
   */
  @NonNull
  public static MineSocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSocialActivityBinding>inflateInternal(inflater, R.layout.mine_social_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static MineSocialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSocialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineSocialActivityBinding>inflateInternal(inflater, R.layout.mine_social_activity, null, false, component);
  }

  /**
   * The view passed in must be the root of a mine_social_activity layout; the base bind looks the
   * binding up by that layout id, then the result is cast.
   */
  public static MineSocialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSocialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSocialActivityBinding)bind(component, view, R.layout.mine_social_activity);
  }
}
