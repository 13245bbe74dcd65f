/*
 * Declares the binding for the common_moment_media_recycle_item_1 layout, which has no view fields
 * and a single bindable list of ResourcesEntity media. A subclass implements setMedias; getMedias
 * returns the stored reference. All inflate and bind overloads target the same layout, and those
 * without a component argument use DataBindingUtil's default component.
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

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;

import java.util.List;

public abstract class CommonMomentMediaRecycleItem1Binding extends ViewDataBinding {
  /**
   * A plain List, not an observable type, so this field offers no listener for changes made inside
   * the list.
   */
  @Bindable
  protected List<ResourcesEntity> mMedias;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected CommonMomentMediaRecycleItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedias(@Nullable List<ResourcesEntity> medias);

  @Nullable
  public List<ResourcesEntity> getMedias() {
    return mMedias;
  }

  @NonNull
  public static CommonMomentMediaRecycleItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<CommonMomentMediaRecycleItem1Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMomentMediaRecycleItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentMediaRecycleItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<CommonMomentMediaRecycleItem1Binding>inflateInternal(inflater, R.layout.common_moment_media_recycle_item_1, null, false, component);
  }

  public static CommonMomentMediaRecycleItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMomentMediaRecycleItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (CommonMomentMediaRecycleItem1Binding)bind(component, view, R.layout.common_moment_media_recycle_item_1);
  }
}
