/*
 * Holds the views of main_activity as final fields, plus two bindable variables, a UserEntity and
 * a MainViewModel, whose setters are left abstract for a generated subclass. All inflate and bind
 * overloads end in ViewDataBinding calls with R.layout.main_activity. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Only the constructor assigns the view
 * fields, so each one is fixed for the life of the binding. The getters just return the last
 * values the subclass stored.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnotix.guangying.MainViewModel;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;

/**
 * Views of main_activity: the drawer root, the page pager, the included bottom navigation and the
 * drawer menu rows, with the signed-in user and the main view model as variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerPrivate;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included bottom navigation, not a plain view.
   */
  @NonNull
  public final IncludeMainBottomNavigationBinding includeNav;

  @NonNull
  public final SwitchCompat switchPrivate;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final ViewPager2 vpBase;

  /**
   * Written by the subclass's setEntity; getEntity returns null until an entity is set.
   */
  @Bindable
  protected UserEntity mEntity;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Every view is passed in already resolved. includeNav is a nested binding object, so the bottom
   * navigation's own views are reached through it, not through fields here.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerPrivate, DrawerLayout drawerLayout,
      IncludeMainBottomNavigationBinding includeNav, SwitchCompat switchPrivate, TextView text1,
      TextView text2, TextView tvAbout, TextView tvAccount, TextView tvCollection,
      TextView tvFeedback, TextView tvLogout, TextView tvQrcode, ViewPager2 vpBase) {
    // The count tells the base class how many observed objects the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPrivate = containerPrivate;
    this.drawerLayout = drawerLayout;
    this.includeNav = includeNav;
    this.switchPrivate = switchPrivate;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvCollection = tvCollection;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvQrcode = tvQrcode;
    this.vpBase = vpBase;
  }

  /**
   * Left to the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_activity under root; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from main_activity; the base result is cast to
    // this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
