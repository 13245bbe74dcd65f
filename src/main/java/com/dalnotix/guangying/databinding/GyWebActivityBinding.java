/*
 * Declares the binding for gy_web_activity: the included title bar binding and the WebView, with
 * no variables of its own. Callers get an instance through the inflate overloads, which build the
 * tree, or through bind, which wraps an existing root. Each overload without a component passes
 * DataBindingUtil's default on to the deprecated one.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

/**
 * Web page screen: the included title bar above a WebView. The layout declares no variables.
 */
public abstract class GyWebActivityBinding extends ViewDataBinding {
  /**
   * The title bar is a nested binding, not a view, so its own views are reached through it; its
   * root sits inside this layout's tree.
   */
  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the local field count that covers the included binding it watches.
   */
  protected GyWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BaseCommonTitleViewBinding rlBaseCommonTitleView
      , WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new tree is not added to it.
   */
  @NonNull
  public static GyWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GyWebActivityBinding>inflateInternal(inflater, R.layout.gy_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GyWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<GyWebActivityBinding>inflateInternal(inflater, R.layout.gy_web_activity, null, false, component);
  }

  /**
   * Creates no views; it wraps a root already inflated from gy_web_activity.
   */
  public static GyWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GyWebActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of gy_web_activity.
    return (GyWebActivityBinding)bind(component, view, R.layout.gy_web_activity);
  }
}
