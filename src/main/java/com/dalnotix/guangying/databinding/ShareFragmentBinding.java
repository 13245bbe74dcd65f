/*
 * Declares the views of the share_fragment layout (a TabLayout, a QMUIRoundButton used for search
 * and a ViewPager2) and the static inflate and bind entry points that return a binding for that
 * layout. No bindable variables are declared, so callers use only the view fields.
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

import com.google.android.material.tabs.TabLayout;
import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tblShare;

  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final ViewPager2 vpShare;

  /**
   * Receives views that the subclass has already located; the local field count is passed on to
   * ViewDataBinding unchanged.
   */
  protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tblShare, QMUIRoundButton tvSearch, ViewPager2 vpShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tblShare = tblShare;
    this.tvSearch = tvSearch;
    this.vpShare = vpShare;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, null, false, component);
  }

  public static ShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from share_fragment.
    return (ShareFragmentBinding)bind(component, view, R.layout.share_fragment);
  }
}
