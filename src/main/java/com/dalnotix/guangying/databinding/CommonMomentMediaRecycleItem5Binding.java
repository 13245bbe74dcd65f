/*
 * Declares the view fields and the medias list variable for the five-cell layout
 * common_moment_media_recycle_item_5, and offers static factories that inflate or bind that
 * layout. The constructor stores the five frames and five images it receives, and the subclass
 * implements setMedias to decide how the list reaches the views.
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
 * Public final fields give callers direct access to each frame and image without looking them up
 * by id.
 */
public abstract class CommonMomentMediaRecycleItem5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCount51;

  @NonNull
  public final FrameLayout flCount52;

  @NonNull
  public final FrameLayout flCount53;

  @NonNull
  public final FrameLayout flCount54;

  @NonNull
  public final FrameLayout flCount55;

  @NonNull
  public final ImageView ivCount51;

  @NonNull
  public final ImageView ivCount52;

  @NonNull
  public final ImageView ivCount53;

  @NonNull
  public final ImageView ivCount54;

  @NonNull
  public final ImageView ivCount55;

  /**
   * The last list given to setMedias; getMedias returns it unchanged, and it is null until set.
   */
  @Bindable
  protected List<ResourcesEntity> mMedias;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, forwarded to
   * ViewDataBinding.
   */
  protected CommonMomentMediaRecycleItem5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCount51, FrameLayout flCount52, FrameLayout flCount53,
      FrameLayout flCount54, FrameLayout flCount55, ImageView ivCount51, ImageView ivCount52,
      ImageView ivCount53, ImageView ivCount54, ImageView ivCount55) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCount51 = flCount51;
    this.flCount52 = flCount52;
    this.flCount53 = flCount53;
    this.flCount54 = flCount54;
    this.flCount55 = flCount55;
    this.ivCount51 = ivCount51;
    this.ivCount52 = ivCount52;
    this.ivCount53 = ivCount53;
    this.ivCount54 = ivCount54;
    this.ivCount55 = ivCount55;
  }

  public abstract void setMedias(List<ResourcesEntity> Medias);

  public List<ResourcesEntity> getMedias() {
    return mMedias;
  }

  @NonNull
  public static CommonMomentMediaRecycleItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component registered through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<CommonMomentMediaRecycleItem5Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_5, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMomentMediaRecycleItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CommonMomentMediaRecycleItem5Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_5, null, false, component);
  }

  public static CommonMomentMediaRecycleItem5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMomentMediaRecycleItem5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found for that
    // view is of this type.
    return (CommonMomentMediaRecycleItem5Binding)bind(component, view, R.layout.common_moment_media_recycle_item_5);
  }
}
