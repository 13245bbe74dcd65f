/*
 * Typed binding for mine_common_title_appbar_layout: a title bar with a close text view, three
 * RelativeLayouts, two GyMediumBoldTextView titles and a bottom line view. It also carries four
 * bindable variables: two Boolean flags, a Float scale and a UserEntity. Their setters are
 * abstract, so a concrete subclass decides how each value reaches the views, and the getters here
 * only return the last stored field. Inflate and bind work as in the other bindings, with every
 * path ending in inflateInternal or the superclass bind with this layout's id.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineCommonTitleAppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBaseCloseTextView;

  @NonNull
  public final RelativeLayout rlBaseCommonTitleTopView;

  @NonNull
  public final RelativeLayout rlBaseCommonTitleView;

  @NonNull
  public final RelativeLayout rlCommonCustomTitle;

  @NonNull
  public final GyMediumBoldTextView tvBaseCommonRightTitle;

  @NonNull
  public final GyMediumBoldTextView tvBaseTitleContent;

  @NonNull
  public final View viewCommonCustomBottomLine;

  /**
   * This field is boxed and nullable, so it and its getter give null until a setter stores a
   * value. Unboxing that null throws a NullPointerException, so check it first.
   */
  @Bindable
  protected Boolean mIsMineContainer;

  @Bindable
  protected Boolean mIsUserMine;

  /**
   * Also boxed, so null means no scale has been set yet.
   */
  @Bindable
  protected Float mScale;

  @Bindable
  protected UserEntity mEntity;

  /**
   * The seven views fill the fields in the order they arrive. The three RelativeLayouts share a
   * type, as do the two titles, so swapping arguments within either group compiles without error.
   */
  protected MineCommonTitleAppbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBaseCloseTextView, RelativeLayout rlBaseCommonTitleTopView,
      RelativeLayout rlBaseCommonTitleView, RelativeLayout rlCommonCustomTitle,
      GyMediumBoldTextView tvBaseCommonRightTitle, GyMediumBoldTextView tvBaseTitleContent,
      View viewCommonCustomBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaseCloseTextView = btBaseCloseTextView;
    this.rlBaseCommonTitleTopView = rlBaseCommonTitleTopView;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.rlCommonCustomTitle = rlCommonCustomTitle;
    this.tvBaseCommonRightTitle = tvBaseCommonRightTitle;
    this.tvBaseTitleContent = tvBaseTitleContent;
    this.viewCommonCustomBottomLine = viewCommonCustomBottomLine;
  }

  /**
   * Abstract, so storing the value and any change notification are left to the subclass; the
   * getter below reads only mIsMineContainer.
   */
  public abstract void setIsMineContainer(@Nullable Boolean isMineContainer);

  @Nullable
  public Boolean getIsMineContainer() {
    return mIsMineContainer;
  }

  public abstract void setIsUserMine(@Nullable Boolean isUserMine);

  @Nullable
  public Boolean getIsUserMine() {
    return mIsUserMine;
  }

  public abstract void setScale(@Nullable Float scale);

  @Nullable
  public Float getScale() {
    return mScale;
  }

  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineCommonTitleAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCommonTitleAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id ties the result to mine_common_title_appbar_layout; root and
    // attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<MineCommonTitleAppbarLayoutBinding>inflateInternal(inflater, R.layout.mine_common_title_appbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineCommonTitleAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCommonTitleAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineCommonTitleAppbarLayoutBinding>inflateInternal(inflater, R.layout.mine_common_title_appbar_layout, null, false, component);
  }

  public static MineCommonTitleAppbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCommonTitleAppbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineCommonTitleAppbarLayoutBinding)bind(component, view, R.layout.mine_common_title_appbar_layout);
  }
}
