/*
 * Declares the view fields and two bindable variables, a ResourcesEntity list and a String, for
 * the six-cell layout common_moment_media_recycle_item_6, and offers static factories that inflate
 * or bind that layout. The constructor stores the six frames and six images it receives. A
 * subclass implements both setters and so decides how the values reach the views, while the
 * getters return whatever was last stored.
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

/**
 * Public final fields expose every frame and image, including flCoun61 and ivCoun61, which must be
 * referenced by exactly those names.
 */
public abstract class CommonMomentMediaRecycleItem6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCoun61;

  @NonNull
  public final FrameLayout flCount62;

  @NonNull
  public final FrameLayout flCount63;

  @NonNull
  public final FrameLayout flCount64;

  @NonNull
  public final FrameLayout flCount65;

  @NonNull
  public final FrameLayout flCount66;

  @NonNull
  public final ImageView ivCoun61;

  @NonNull
  public final ImageView ivCount62;

  @NonNull
  public final ImageView ivCount63;

  @NonNull
  public final ImageView ivCount64;

  @NonNull
  public final ImageView ivCount65;

  @NonNull
  public final ImageView ivCount66;

  /**
   * The list last given to setMedias; it is null until set.
   */
  @Bindable
  protected List<ResourcesEntity> mMedias;

  /**
   * The String last given to setRemain; getRemain returns it unchanged, and it is null until set.
   */
  @Bindable
  protected String mRemain;

  /**
   * Forwards the local field count to ViewDataBinding and keeps each view reference for the life
   * of the binding.
   */
  protected CommonMomentMediaRecycleItem6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCoun61, FrameLayout flCount62, FrameLayout flCount63,
      FrameLayout flCount64, FrameLayout flCount65, FrameLayout flCount66, ImageView ivCoun61,
      ImageView ivCount62, ImageView ivCount63, ImageView ivCount64, ImageView ivCount65,
      ImageView ivCount66) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCoun61 = flCoun61;
    this.flCount62 = flCount62;
    this.flCount63 = flCount63;
    this.flCount64 = flCount64;
    this.flCount65 = flCount65;
    this.flCount66 = flCount66;
    this.ivCoun61 = ivCoun61;
    this.ivCount62 = ivCount62;
    this.ivCount63 = ivCount63;
    this.ivCount64 = ivCount64;
    this.ivCount65 = ivCount65;
    this.ivCount66 = ivCount66;
  }

  public abstract void setMedias(List<ResourcesEntity> Medias);

  public List<ResourcesEntity> getMedias() {
    return mMedias;
  }

  /**
   * Abstract like setMedias, so how the string is applied and whether a rebind follows depend on
   * the subclass.
   */
  public abstract void setRemain(String Remain);

  public String getRemain() {
    return mRemain;
  }

  @NonNull
  public static CommonMomentMediaRecycleItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<CommonMomentMediaRecycleItem6Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_6, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMomentMediaRecycleItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<CommonMomentMediaRecycleItem6Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_6, null, false, component);
  }

  public static CommonMomentMediaRecycleItem6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMomentMediaRecycleItem6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found for the
    // view is of this type.
    return (CommonMomentMediaRecycleItem6Binding)bind(component, view, R.layout.common_moment_media_recycle_item_6);
  }
}
