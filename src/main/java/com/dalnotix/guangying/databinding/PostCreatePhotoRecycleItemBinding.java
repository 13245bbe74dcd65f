/*
 * Declares the binding for one cell of the post photo strip. It holds the photo image, the play
 * icon, the add label and two bound variables: the picked LocalMedia, which decides which of those
 * views are visible, and a separate model object that is the image source. The concrete binding
 * rebinds visibility when entity changes and reloads the image when model changes. Changing one
 * variable therefore never updates the views driven by the other.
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
import com.luck.picture.lib.entity.LocalMedia;

/**
 * One cell of the post photo strip: the picked media (entity) loaded from its path or Uri (model),
 * or the add cell when entity is null.
 */
public abstract class PostCreatePhotoRecycleItemBinding extends ViewDataBinding {
  /**
   * Shows the image loaded from model, cropped to fill the view.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Visible only when the entity's mime type is a video type, and gone otherwise, including when
   * the entity is null.
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * Visible only when entity is null.
   */
  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected LocalMedia mEntity;

  /**
   * Typed Object so the image source can be anything the image loader accepts. It is not derived
   * from entity.
   */
  @Bindable
  protected Object mModel;

  protected PostCreatePhotoRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivPhoto
      , ImageView ivPlay
      , TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.tvAdd = tvAdd;
  }

  public abstract void setEntity(@Nullable LocalMedia entity);

  @Nullable
  public LocalMedia getEntity() {
    return mEntity;
  }

  /**
   * Only changes the image; the visibility of ivPlay and tvAdd follows entity alone.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static PostCreatePhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreatePhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCreatePhotoRecycleItemBinding>inflateInternal(inflater, R.layout.post_create_photo_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCreatePhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreatePhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<PostCreatePhotoRecycleItemBinding>inflateInternal(inflater, R.layout.post_create_photo_recycle_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PostCreatePhotoRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCreatePhotoRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_create_photo_recycle_item.
    return (PostCreatePhotoRecycleItemBinding)bind(component, view, R.layout.post_create_photo_recycle_item);
  }
}
