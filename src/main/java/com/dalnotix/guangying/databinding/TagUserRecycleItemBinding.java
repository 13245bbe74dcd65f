/*
 * Declares the view handles and two bindable variables for the tag_user_recycle_item row: the user
 * entity shown, and whether the row offers its remove control. The setters are abstract so the
 * concrete binding can mark dirty bits and request a rebind when either value changes. The getters
 * return the last value stored, or null before any set. The static inflate and bind overloads all
 * route through ViewDataBinding with R.layout.tag_user_recycle_item, using DataBindingUtil's
 * default component when none is given.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class TagUserRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * A nullable Boolean. The concrete binding unboxes null as false, which hides the remove button.
   */
  @Bindable
  protected Boolean mCanRemove;

  /**
   * The concrete binding observes this entity, so changes to its properties also trigger rebinds,
   * not only calls to setEntity.
   */
  @Bindable
  protected UserEntity mEntity;

  /**
   * The concrete binding passes 1 here, for the single observable slot it uses to watch the
   * entity.
   */
  protected TagUserRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivRemove, GyMediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
  }

  public abstract void setCanRemove(@Nullable Boolean canRemove);

  @Nullable
  public Boolean getCanRemove() {
    return mCanRemove;
  }

  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static TagUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagUserRecycleItemBinding>inflateInternal(inflater, R.layout.tag_user_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static TagUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so a list adapter can add the returned root itself.
    return ViewDataBinding.<TagUserRecycleItemBinding>inflateInternal(inflater, R.layout.tag_user_recycle_item, null, false, component);
  }

  public static TagUserRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagUserRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tag_user_recycle_item tree for the cast to succeed.
    return (TagUserRecycleItemBinding)bind(component, view, R.layout.tag_user_recycle_item);
  }
}
