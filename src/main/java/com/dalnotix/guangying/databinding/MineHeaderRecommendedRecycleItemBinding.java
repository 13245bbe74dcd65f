/*
 * Declares the binding for a recommended-user list row. It exposes four child views (avatar,
 * action text, name, tips) as final fields and holds the bound RecommendedUserEntity. All static
 * inflate and bind overloads reach ViewDataBinding with the mine_header_recommended_recycle_item
 * layout id, and the subclass implements setEntity and the view refresh.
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
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineHeaderRecommendedRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final GyMediumBoldTextView tvAction;

  @NonNull
  public final GyMediumBoldTextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Set only through setEntity in the subclass. While it is null, the subclass binds null texts
   * and color 0.
   */
  @Bindable
  protected RecommendedUserEntity mEntity;

  /**
   * The subclass passes 2 here: one slot observes the entity's user and one observes that user's
   * follow object.
   */
  protected MineHeaderRecommendedRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, GyMediumBoldTextView tvAction,
      GyMediumBoldTextView tvName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  public abstract void setEntity(@Nullable RecommendedUserEntity entity);

  @Nullable
  public RecommendedUserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineHeaderRecommendedRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant that uses the default component and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderRecommendedRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false, so the row view is returned without parent layout params.
    return ViewDataBinding.<MineHeaderRecommendedRecycleItemBinding>inflateInternal(inflater, R.layout.mine_header_recommended_recycle_item, null, false, component);
  }

  @NonNull
  public static MineHeaderRecommendedRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderRecommendedRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Core inflation path; with a non-null root and attachToRoot false, the root only supplies
    // layout params and is not given the view.
    return ViewDataBinding.<MineHeaderRecommendedRecycleItemBinding>inflateInternal(inflater, R.layout.mine_header_recommended_recycle_item, root, attachToRoot, component);
  }

  public static MineHeaderRecommendedRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHeaderRecommendedRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this row layout; the cast assumes the view
    // matches that layout.
    return (MineHeaderRecommendedRecycleItemBinding)bind(component, view, R.layout.mine_header_recommended_recycle_item);
  }
}
