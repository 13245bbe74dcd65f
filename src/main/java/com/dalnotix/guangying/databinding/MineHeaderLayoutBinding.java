/*
 * Declares the header binding for mine_header_layout. It keeps final non-null references to the
 * header's views and to its nested recommended-layout binding, plus five bindable variables that a
 * subclass sets through the abstract setters. The getters return the stored field, so each reads
 * null until its setter runs. The static inflate and bind methods all use the same layout
 * resource, with the default binding component when none is passed. MineFragmentBindingImpl holds
 * one as profileHeader and pushes the entity, presenter, view model, common-friends text and
 * own-profile flag into it during its executeBindings.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MinePresenter;
import com.dalnotix.guangying.mine.MineViewModel;
import com.dalnotix.guangying.view.ExpandableTextView;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class MineHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRecommend;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QMUIFrameLayout flAvatar;

  @NonNull
  public final QMUIRoundFrameLayout flRecommend;

  /**
   * Typed as a Space, so despite the name it only reserves room in the layout and draws nothing.
   */
  @NonNull
  public final Space ivBackground;

  /**
   * Binding of a layout included inside the header; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final MineHeaderRecommendedLayoutBinding recommended;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final GyMediumBoldTextView tvAction;

  @NonNull
  public final GyMediumBoldTextView tvAddOrPm;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final GyMediumBoldTextView tvName;

  @NonNull
  public final TextView tvPost;

  /**
   * Bindable fields are written by the subclass setters; the getters below return them unchanged,
   * or null until set.
   */
  @Bindable
  protected CharSequence mCommonFriends;

  @Bindable
  protected Boolean mIsUserMine;

  @Bindable
  protected UserEntity mEntity;

  @Bindable
  protected MinePresenter mPresenter;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass uses; the view
   * arguments arrive already cast from the subclass's mapped bindings array.
   */
  protected MineHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRecommend, FrameLayout container, QMUIFrameLayout flAvatar,
      QMUIRoundFrameLayout flRecommend, Space ivBackground,
      MineHeaderRecommendedLayoutBinding recommended, RecyclerView rvTags, Space space, Space space2,
      GyMediumBoldTextView tvAction, GyMediumBoldTextView tvAddOrPm, TextView tvCommon,
      ExpandableTextView tvDescription, TextView tvFans, TextView tvFollow, TextView tvFriend,
      GyMediumBoldTextView tvName, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRecommend = cbRecommend;
    this.container = container;
    this.flAvatar = flAvatar;
    this.flRecommend = flRecommend;
    this.ivBackground = ivBackground;
    this.recommended = recommended;
    this.rvTags = rvTags;
    this.space = space;
    this.space2 = space2;
    this.tvAction = tvAction;
    this.tvAddOrPm = tvAddOrPm;
    this.tvCommon = tvCommon;
    this.tvDescription = tvDescription;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  /**
   * Abstract so the subclass can both store the value and mark its own dirty bit;
   * MineFragmentBindingImpl calls this only when its common-friends bit or a full pass is set.
   */
  public abstract void setCommonFriends(@Nullable CharSequence commonFriends);

  @Nullable
  public CharSequence getCommonFriends() {
    return mCommonFriends;
  }

  public abstract void setIsUserMine(@Nullable Boolean isUserMine);

  @Nullable
  public Boolean getIsUserMine() {
    return mIsUserMine;
  }

  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  public abstract void setPresenter(@Nullable MinePresenter presenter);

  @Nullable
  public MinePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static MineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineHeaderLayoutBinding>inflateInternal(inflater, R.layout.mine_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static MineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineHeaderLayoutBinding>inflateInternal(inflater, R.layout.mine_header_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from mine_header_layout instead of inflating a new one.
   */
  @NonNull
  public static MineHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast here to this type.
    return (MineHeaderLayoutBinding)bind(component, view, R.layout.mine_header_layout);
  }
}
