/*
 * Gives typed access to the avatar and check images of the gy_message_recycle_item layout and
 * holds its one bindable value, a UserEntity. Instances come from the inflate overloads, which
 * inflate the layout, or from the bind overloads, which wrap a root already inflated from it. The
 * shorter forms forward to the deprecated Object-typed ones with the default component. A subclass
 * implements setEntity.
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

public abstract class GyMessageRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Null until setEntity runs; getEntity returns whatever was last stored here.
   */
  @Bindable
  protected UserEntity mEntity;

  protected GyMessageRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
  }

  /**
   * Implementations must store the entity in mEntity, since getEntity reads only that field.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static GyMessageRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyMessageRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters; attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<GyMessageRecycleItemBinding>inflateInternal(inflater, R.layout.gy_message_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static GyMessageRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyMessageRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<GyMessageRecycleItemBinding>inflateInternal(inflater, R.layout.gy_message_recycle_item, null, false, component);
  }

  public static GyMessageRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GyMessageRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from gy_message_recycle_item; the result of the shared bind
    // is cast to this type.
    return (GyMessageRecycleItemBinding)bind(component, view, R.layout.gy_message_recycle_item);
  }
}
