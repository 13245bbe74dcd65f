/*
 * Declares the binding for the mine fragment layout. It exposes final references to the app bar,
 * collapsing toolbar, pager, tabs, swipe-refresh container and background, and to the included
 * header and title-bar bindings. It also holds seven bindable variables: entity, presenter, view
 * model, scale, common friends and two Boolean flags. The implementing class resolves the views
 * and passes them to the constructor, implements each setter, and applies the values. The getters
 * return whatever was last stored, and the static inflate and bind overloads load
 * R.layout.mine_fragment through the default component.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MinePresenter;
import com.dalnotix.guangying.mine.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Held as a plain View, so callers can use only generic View operations such as visibility on
   * it.
   */
  @NonNull
  public final View privateAccountLayout;

  /**
   * An included layout is exposed as its own binding object, not a View, so its variables are set
   * through that binding.
   */
  @NonNull
  public final MineHeaderLayoutBinding profileHeader;

  /**
   * The included title-bar binding declares entity, scale, isUserMine and isMineContainer
   * variables with the same types as those declared here.
   */
  @NonNull
  public final MineCommonTitleAppbarLayoutBinding rlBaseCommonTitleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All seven bindable fields are protected and change only through the abstract setters below.
   */
  @Bindable
  protected Boolean mIsMineContainer;

  @Bindable
  protected CharSequence mCommonFriends;

  @Bindable
  protected Boolean mIsUserMine;

  @Bindable
  protected Float mScale;

  @Bindable
  protected UserEntity mEntity;

  @Bindable
  protected MinePresenter mPresenter;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class tracks; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapseLayout, ImageView ivBackground,
      ViewPager2 pager, View privateAccountLayout, MineHeaderLayoutBinding profileHeader,
      MineCommonTitleAppbarLayoutBinding rlBaseCommonTitleView, SwipeRefreshLayout swipeLayout,
      TabLayout tab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapseLayout = collapseLayout;
    this.ivBackground = ivBackground;
    this.pager = pager;
    this.privateAccountLayout = privateAccountLayout;
    this.profileHeader = profileHeader;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.swipeLayout = swipeLayout;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  /**
   * Each setter is expected to store its value and request a rebind; the getters below return that
   * stored value directly.
   */
  public abstract void setIsMineContainer(@Nullable Boolean IsMineContainer);

  public abstract void setCommonFriends(@Nullable CharSequence CommonFriends);

  public abstract void setIsUserMine(@Nullable Boolean IsUserMine);

  public abstract void setScale(@Nullable Float Scale);

  public abstract void setEntity(@Nullable UserEntity Entity);

  public abstract void setPresenter(@Nullable MinePresenter Presenter);

  public abstract void setViewModel(@Nullable MineViewModel ViewModel);

  /**
   * All getters return null until the matching setter has been called.
   */
  @Nullable
  public Boolean getIsMineContainer() {
    return mIsMineContainer;
  }

  @Nullable
  public CharSequence getCommonFriends() {
    return mCommonFriends;
  }

  @Nullable
  public Boolean getIsUserMine() {
    return mIsUserMine;
  }

  @Nullable
  public Float getScale() {
    return mScale;
  }

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @Nullable
  public MinePresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that the caller attaches,
    // for example by returning it from a fragment.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing mine_fragment view hierarchy instead of inflating a new one, casting the
    // result to this type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
