/*
 * Declares the name and address text views of a place row and its PlaceEntity variable, plus the
 * static ways to get a binding for location_recycle_item. setEntity is left to the subclass, and
 * getEntity returns the stored value, null until one is set. Inflate builds a new tree and bind
 * wraps one already inflated; the overloads without a component pass DataBindingUtil's default on
 * to the deprecated ones.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PlaceEntity;

/**
 * One place row of the location picker: the place name and its address, bound from a PlaceEntity.
 */
public abstract class LocationRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PlaceEntity mEntity;

  /**
   * The two views are stored as given, so the subclass must pass them in address, name order.
   */
  protected LocationRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvAddress
      , TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable PlaceEntity entity);

  @Nullable
  public PlaceEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static LocationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationRecycleItemBinding>inflateInternal(inflater, R.layout.location_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<LocationRecycleItemBinding>inflateInternal(inflater, R.layout.location_recycle_item, null, false, component);
  }

  /**
   * Creates no views; it wraps a row root that was already inflated.
   */
  public static LocationRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of location_recycle_item.
    return (LocationRecycleItemBinding)bind(component, view, R.layout.location_recycle_item);
  }
}
