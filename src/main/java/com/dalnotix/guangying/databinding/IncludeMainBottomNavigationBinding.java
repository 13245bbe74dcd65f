/*
 * Holds typed references to the nine views of the main bottom navigation layout. The
 * GyMainRadioGroup is the layout's root, as the concrete class's slot 0 shows, and holds four
 * GyMainRadioButton views alongside an image, a container, a text view and a Space. There are no
 * bindable variables, so the class serves only as a view holder with static factories. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.include_main_bottom_navigation
 * through ViewDataBinding.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GyMainRadioButton;
import com.dalnotix.guangying.view.GyMainRadioGroup;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class IncludeMainBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivPost;

  /**
   * The layout's root view, taken from slot 0 of the bindings array in the concrete class.
   */
  @NonNull
  public final GyMainRadioGroup rgNav;

  @NonNull
  public final Space space3;

  @NonNull
  public final GyMainRadioButton tvHome;

  @NonNull
  public final GyMainRadioButton tvMessage;

  @NonNull
  public final GyMediumBoldTextView tvMessageRed;

  @NonNull
  public final GyMainRadioButton tvMine;

  @NonNull
  public final GyMainRadioButton tvShare;

  /**
   * The concrete class passes views in this exact parameter order, not in slot order, so both must
   * change together.
   */
  protected IncludeMainBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMessage, ImageView ivPost, GyMainRadioGroup rgNav,
      Space space3, GyMainRadioButton tvHome, GyMainRadioButton tvMessage,
      GyMediumBoldTextView tvMessageRed, GyMainRadioButton tvMine, GyMainRadioButton tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivPost = ivPost;
    this.rgNav = rgNav;
    this.space3 = space3;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMessageRed = tvMessageRed;
    this.tvMine = tvMine;
    this.tvShare = tvShare;
  }

  @NonNull
  public static IncludeMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout params until added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_main_bottom_navigation, null, false, component);
  }

  @NonNull
  public static IncludeMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_main_bottom_navigation, root, attachToRoot, component);
  }

  public static IncludeMainBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (IncludeMainBottomNavigationBinding)bind(component, view, R.layout.include_main_bottom_navigation);
  }
}
