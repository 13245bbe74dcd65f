/*
 * Declares the binding for the common_moment_media_recycle_item_2 layout. It has four final view
 * references, two FrameLayouts and two ImageViews, assigned once in the constructor, plus one
 * bindable list of ResourcesEntity. A concrete subclass implements setMedias, and getMedias
 * returns whatever is held in mMedias. Callers get an instance from inflate or bind. All overloads
 * target the same layout resource, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;

import java.util.List;

public abstract class CommonMomentMediaRecycleItem2Binding extends ViewDataBinding {
  /**
   * The views are non-null and final, so a subclass must supply all four to the constructor, and
   * they cannot be reassigned later.
   */
  @NonNull
  public final FrameLayout flCount21;

  @NonNull
  public final FrameLayout flCount22;

  @NonNull
  public final ImageView ivCount21;

  @NonNull
  public final ImageView ivCount22;

  /**
   * A plain List rather than an observable type; setMedias accepts null according to its
   * annotation.
   */
  @Bindable
  protected List<ResourcesEntity> mMedias;

  protected CommonMomentMediaRecycleItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCount21, FrameLayout flCount22, ImageView ivCount21,
      ImageView ivCount22) {
    // The base constructor receives the observable slot count before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCount21 = flCount21;
    this.flCount22 = flCount22;
    this.ivCount21 = ivCount21;
    this.ivCount22 = ivCount22;
  }

  public abstract void setMedias(@Nullable List<ResourcesEntity> medias);

  @Nullable
  public List<ResourcesEntity> getMedias() {
    return mMedias;
  }

  @NonNull
  public static CommonMomentMediaRecycleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<CommonMomentMediaRecycleItem2Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMomentMediaRecycleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<CommonMomentMediaRecycleItem2Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_2, null, false, component);
  }

  public static CommonMomentMediaRecycleItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMomentMediaRecycleItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (CommonMomentMediaRecycleItem2Binding)bind(component, view, R.layout.common_moment_media_recycle_item_2);
  }
}
