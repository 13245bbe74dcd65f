/*
 * Declares the binding for the photo strip row. It exposes only its RecyclerView and has no bound
 * variables, so callers configure rvPhoto directly. The static inflate overloads create
 * post_create_entity_photo_recycle_item, and bind wraps an already inflated root. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;

/**
 * Photo strip row of the post creation list: a horizontal list of the picked media. No variables.
 */
public abstract class PostCreateEntityPhotoRecycleItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The concrete binding finds it by its id rather than by a
   * binding tag.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  protected PostCreateEntityPhotoRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
  }

  @NonNull
  public static PostCreateEntityPhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. When it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreateEntityPhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCreateEntityPhotoRecycleItemBinding>inflateInternal(inflater, R.layout.post_create_entity_photo_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCreateEntityPhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreateEntityPhotoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<PostCreateEntityPhotoRecycleItemBinding>inflateInternal(inflater, R.layout.post_create_entity_photo_recycle_item, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout without inflating it again.
   */
  public static PostCreateEntityPhotoRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCreateEntityPhotoRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_create_entity_photo_recycle_item.
    return (PostCreateEntityPhotoRecycleItemBinding)bind(component, view, R.layout.post_create_entity_photo_recycle_item);
  }
}
