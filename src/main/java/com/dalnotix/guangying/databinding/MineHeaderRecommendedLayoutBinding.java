/*
 * Declares the data binding for the mine_header_recommended_layout layout. It exposes the layout's
 * RecyclerView and bold title view as final fields and holds the bound UserEntity. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * and the subclass supplies setEntity and the refresh logic.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineHeaderRecommendedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final GyMediumBoldTextView text1;

  /**
   * Written by the subclass in setEntity and returned unchanged by getEntity, so it stays null
   * until a user is set.
   */
  @Bindable
  protected UserEntity mEntity;

  /**
   * _localFieldCount is the number of observable slots the subclass uses;
   * MineHeaderRecommendedLayoutBindingImpl passes 1, for the entity.
   */
  protected MineHeaderRecommendedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommended, GyMediumBoldTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommended = rvRecommended;
    this.text1 = text1;
  }

  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineHeaderRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the view is not added to
    // it.
    return ViewDataBinding.<MineHeaderRecommendedLayoutBinding>inflateInternal(inflater, R.layout.mine_header_recommended_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineHeaderRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view is detached and has no parent layout params until a caller
    // adds it somewhere.
    return ViewDataBinding.<MineHeaderRecommendedLayoutBinding>inflateInternal(inflater, R.layout.mine_header_recommended_layout, null, false, component);
  }

  public static MineHeaderRecommendedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHeaderRecommendedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_header_recommended_layout.
    return (MineHeaderRecommendedLayoutBinding)bind(component, view, R.layout.mine_header_recommended_layout);
  }
}
