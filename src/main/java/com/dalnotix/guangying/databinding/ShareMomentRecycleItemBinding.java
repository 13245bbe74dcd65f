/*
 * Declares the views of the share_moment_recycle_item layout together with two bindable variables,
 * a MomentEntity and a year string, plus the static inflate and bind entry points for that layout.
 * The getters return the stored variables. The setters are abstract, so a concrete subclass
 * decides how the values reach the views. Every inflate and bind overload resolves to
 * R.layout.share_moment_recycle_item.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MomentEntity;

public abstract class ShareMomentRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTogether;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected MomentEntity mEntity;

  /**
   * The year label is a separate variable from the entity, so callers set it on its own through
   * setYear.
   */
  @Bindable
  protected String mYear;

  /**
   * Stores eleven views, already located by the subclass, in final fields for direct access.
   */
  protected ShareMomentRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ImageView ivAvatar, RecyclerView rvMedia,
      TextView tvComment, TextView tvDate, TextView tvDesc, TextView tvLike, TextView tvLocation,
      TextView tvName, TextView tvTogether, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.rvMedia = rvMedia;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTogether = tvTogether;
    this.tvYear = tvYear;
  }

  /**
   * Abstract: the concrete binding decides how the entity is stored and pushed into the views.
   */
  public abstract void setEntity(@Nullable MomentEntity entity);

  @Nullable
  public MomentEntity getEntity() {
    // Returns whatever mEntity holds, which stays null until something assigns it.
    return mEntity;
  }

  public abstract void setYear(@Nullable String year);

  @Nullable
  public String getYear() {
    return mYear;
  }

  @NonNull
  public static ShareMomentRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMomentRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareMomentRecycleItemBinding>inflateInternal(inflater, R.layout.share_moment_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMomentRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMomentRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ShareMomentRecycleItemBinding>inflateInternal(inflater, R.layout.share_moment_recycle_item, null, false, component);
  }

  public static ShareMomentRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMomentRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from share_moment_recycle_item.
    return (ShareMomentRecycleItemBinding)bind(component, view, R.layout.share_moment_recycle_item);
  }
}
