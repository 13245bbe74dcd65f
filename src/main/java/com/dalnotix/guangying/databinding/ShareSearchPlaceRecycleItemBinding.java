/*
 * Declares the views of the row laid out by share_search_place_recycle_item: an avatar image, an
 * account text and a medium-bold name text. It also declares the PlaceEntity the row shows.
 * setEntity is left to a subclass, and getEntity returns whatever mEntity holds. Static factories
 * inflate that layout or bind an existing view, each passing the same layout id to the base class.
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
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class ShareSearchPlaceRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final GyMediumBoldTextView tvName;

  @Bindable
  protected PlaceEntity mEntity;

  protected ShareSearchPlaceRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvAccount, GyMediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the concrete binding decides how a new entity reaches the views.
   */
  public abstract void setEntity(@Nullable PlaceEntity entity);

  @Nullable
  public PlaceEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ShareSearchPlaceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchPlaceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareSearchPlaceRecycleItemBinding>inflateInternal(inflater, R.layout.share_search_place_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSearchPlaceRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchPlaceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row unattached.
    return ViewDataBinding.<ShareSearchPlaceRecycleItemBinding>inflateInternal(inflater, R.layout.share_search_place_recycle_item, null, false, component);
  }

  public static ShareSearchPlaceRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSearchPlaceRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a share_search_place_recycle_item layout.
    return (ShareSearchPlaceRecycleItemBinding)bind(component, view, R.layout.share_search_place_recycle_item);
  }
}
