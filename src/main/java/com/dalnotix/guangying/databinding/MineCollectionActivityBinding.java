/*
 * Typed binding for mine_collection_activity, exposing its app bar, ViewPager2 pager and TabLayout
 * as final fields set once in the constructor. As in the other bindings here, the inflate paths
 * differ only in whether a parent and an attach flag reach inflateInternal. Bind casts the
 * superclass result to this type.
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

public abstract class MineCollectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Subclasses pass the three views in this order; the impl takes them from binding slots 1, 4 and
   * 3.
   */
  protected MineCollectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ViewPager2 pager, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tab = tab;
  }

  @NonNull
  public static MineCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<MineCollectionActivityBinding>inflateInternal(inflater, R.layout.mine_collection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<MineCollectionActivityBinding>inflateInternal(inflater, R.layout.mine_collection_activity, null, false, component);
  }

  public static MineCollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCollectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a mine_collection_activity layout.
    return (MineCollectionActivityBinding)bind(component, view, R.layout.mine_collection_activity);
  }
}
