/*
 * Declares the binding for the gy_post_remind_sheet_recycle_item layout: an avatar ImageView, a
 * bold name view and a bindable UserEntity. setEntity is left to the subclass, which updates both
 * views from the entity. The static inflate and bind methods all resolve to this layout id, and
 * the short forms supply DataBindingUtil's default component.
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

public abstract class GyPostRemindSheetRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * Assigned only through setEntity in the subclass, then read by getEntity and by its rebind.
   */
  @Bindable
  protected UserEntity mEntity;

  protected GyPostRemindSheetRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, GyMediumBoldTextView tvName) {
    // _localFieldCount is the number of observable fields the subclass may register; it passes 1,
    // for the entity.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Implementations also start observing the entity, so later changes on it rebind the row without
   * another setEntity call.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static GyPostRemindSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyPostRemindSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to.
    return ViewDataBinding.<GyPostRemindSheetRecycleItemBinding>inflateInternal(inflater, R.layout.gy_post_remind_sheet_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static GyPostRemindSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyPostRemindSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<GyPostRemindSheetRecycleItemBinding>inflateInternal(inflater, R.layout.gy_post_remind_sheet_recycle_item, null, false, component);
  }

  public static GyPostRemindSheetRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GyPostRemindSheetRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be this layout's root, since the binding is resolved by its layout
    // id before the cast.
    return (GyPostRemindSheetRecycleItemBinding)bind(component, view, R.layout.gy_post_remind_sheet_recycle_item);
  }
}
