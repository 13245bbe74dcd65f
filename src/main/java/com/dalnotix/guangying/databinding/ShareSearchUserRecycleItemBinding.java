/*
 * Declares the binding for a user search result row with four views (avatar, account, action
 * button and name) and two variables, a UserEntity and the current user's id. The Impl class
 * compares the user id with the entity's server id to decide whether the action button shows. The
 * static inflate and bind helpers create or attach instances for the layout
 * share_search_user_recycle_item.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class ShareSearchUserRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final GyMediumBoldTextView tvAction;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * Set through setEntity; the Impl class reads the entity's name, account, button style, avatar
   * URL and follow object from it.
   */
  @Bindable
  protected UserEntity mEntity;

  /**
   * Holds the id of the signed-in user; the action button is hidden when it equals the entity's
   * server id.
   */
  @Bindable
  protected String mMyUserId;

  /**
   * Views are passed in from the bindings array in the order avatar, account, action, name, and
   * kept in final fields.
   */
  protected ShareSearchUserRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvAccount, GyMediumBoldTextView tvAction,
      GyMediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  /**
   * Setting this alone triggers a rebind of the action button's visibility, since that depends on
   * both variables.
   */
  public abstract void setMyUserId(@Nullable String myUserId);

  @Nullable
  public String getMyUserId() {
    return mMyUserId;
  }

  @NonNull
  public static ShareSearchUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so these helpers always produce this row layout.
    return ViewDataBinding.<ShareSearchUserRecycleItemBinding>inflateInternal(inflater, R.layout.share_search_user_recycle_item, parent, attachToParent, component);
  }

  @NonNull
  public static ShareSearchUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareSearchUserRecycleItemBinding>inflateInternal(inflater, R.layout.share_search_user_recycle_item, null, false, component);
  }

  public static ShareSearchUserRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSearchUserRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this same layout.
    return (ShareSearchUserRecycleItemBinding)bind(component, view, R.layout.share_search_user_recycle_item);
  }
}
