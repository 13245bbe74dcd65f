/*
 * Exposes the launch screen's views, among them a BannerView, three image views, the CheckBox
 * tvAgreement and the text view tvLogin. It also offers static factories that inflate the launch
 * layout or bind an existing root view. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.launch_activity.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.dalnotix.guangying.view.banner.BannerView;

public abstract class LaunchActivityBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivFade;

  /**
   * A CheckBox whose checked state and bottom margin are set by the concrete class's
   * executeBindings.
   */
  @NonNull
  public final CheckBox tvAgreement;

  @NonNull
  public final GyMediumBoldTextView tvLogin;

  /**
   * The concrete class passes views in this parameter order, which differs from their slot
   * numbers, so both must change together.
   */
  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, ImageView image1, ImageView image2, ImageView ivFade,
      CheckBox tvAgreement, GyMediumBoldTextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.image1 = image1;
    this.image2 = image2;
    this.ivFade = ivFade;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout params until added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.launch_activity, null, false, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (LaunchActivityBinding)bind(component, view, R.layout.launch_activity);
  }
}
