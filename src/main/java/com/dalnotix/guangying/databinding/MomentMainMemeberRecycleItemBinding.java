/*
 * Holds the avatar ImageView of a single member row in moment_main_memeber_recycle_item, together
 * with the bindable MemberEntity it shows. The static inflate overloads create a new row view from
 * that layout id, with or without a parent and with the default or a given binding component. bind
 * wraps a row view that was already inflated. setEntity is abstract, so a subclass decides how the
 * member reaches the avatar.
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
import com.dalnotix.guangying.entity.MemberEntity;

public abstract class MomentMainMemeberRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Assigned by the subclass's setEntity and returned unchanged by getEntity.
   */
  @Bindable
  protected MemberEntity mEntity;

  protected MomentMainMemeberRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setEntity(@Nullable MemberEntity entity);

  @Nullable
  public MemberEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MomentMainMemeberRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainMemeberRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the row; with true, the row
    // is also added to root.
    return ViewDataBinding.<MomentMainMemeberRecycleItemBinding>inflateInternal(inflater, R.layout.moment_main_memeber_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMainMemeberRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainMemeberRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no parent layout parameters and is returned detached.
    return ViewDataBinding.<MomentMainMemeberRecycleItemBinding>inflateInternal(inflater, R.layout.moment_main_memeber_recycle_item, null, false, component);
  }

  public static MomentMainMemeberRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMainMemeberRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a row view already inflated from this layout instead of inflating another.
    return (MomentMainMemeberRecycleItemBinding)bind(component, view, R.layout.moment_main_memeber_recycle_item);
  }
}
