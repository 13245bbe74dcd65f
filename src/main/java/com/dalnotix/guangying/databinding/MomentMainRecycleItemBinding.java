/*
 * Abstract data-binding class for the moment_main_recycle_item layout, exposing its cover
 * ImageView and a bindable ResourcesEntity that a subclass applies through setEntity. Every static
 * inflate and bind method resolves to the same layout id, with the binding component defaulting to
 * DataBindingUtil's default.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;

@SuppressWarnings("unchecked")
@Keep
public abstract class MomentMainRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Written only by the subclass's setEntity; getEntity returns it without triggering a bind.
   */
  @Bindable
  protected ResourcesEntity mEntity;

  protected MomentMainRecycleItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public abstract void setEntity(@Nullable ResourcesEntity entity);

  @Nullable
  public ResourcesEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MomentMainRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MomentMainRecycleItemBinding>inflateInternal(inflater, R.layout.moment_main_recycle_item, parent, attachToParent, component);
  }

  @NonNull
  public static MomentMainRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached and without parent layout params.
    return ViewDataBinding.<MomentMainRecycleItemBinding>inflateInternal(inflater, R.layout.moment_main_recycle_item, null, false, component);
  }

  public static MomentMainRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMainRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a moment_main_recycle_item inflation, and the generic result is
    // cast to this type.
    return (MomentMainRecycleItemBinding)bind(component, view, R.layout.moment_main_recycle_item);
  }
}
