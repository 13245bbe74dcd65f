/*
 * Abstract view holder for one media_recycle_item row: a PhotoView, a GyNormalVideoView and the
 * included action-bottom binding. It has a ResourcesEntity and a member id string as bindable
 * variables. Subclasses implement the two setters, and the getters return the stored fields. Every
 * inflate and bind overload resolves to the media_recycle_item layout, and those without a
 * component argument use DataBindingUtil's default component.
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
import com.dalnotix.guangying.view.GyNormalVideoView;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class MediaRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeGyMediaDetailActionBottomBinding actionBottom;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final GyNormalVideoView videoView;

  /**
   * These backing fields start as null and hold whatever the subclass setters store.
   */
  @Bindable
  protected ResourcesEntity mEntity;

  @Bindable
  protected String mMyMemberId;

  /**
   * actionBottom is the binding object of the included layout, not a view, so its views are
   * reached through it.
   */
  protected MediaRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGyMediaDetailActionBottomBinding actionBottom, PhotoView ivPhoto,
      GyNormalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBottom = actionBottom;
    this.ivPhoto = ivPhoto;
    this.videoView = videoView;
  }

  public abstract void setEntity(@Nullable ResourcesEntity entity);

  @Nullable
  public ResourcesEntity getEntity() {
    return mEntity;
  }

  public abstract void setMyMemberId(@Nullable String myMemberId);

  @Nullable
  public String getMyMemberId() {
    return mMyMemberId;
  }

  @NonNull
  public static MediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a parent given and attachToRoot false, the row gets the
    // parent's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaRecycleItemBinding>inflateInternal(inflater, R.layout.media_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row root without a parent, so no parent layout params are applied to it.
    return ViewDataBinding.<MediaRecycleItemBinding>inflateInternal(inflater, R.layout.media_recycle_item, null, false, component);
  }

  public static MediaRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from media_recycle_item for the cast to hold.
    return (MediaRecycleItemBinding)bind(component, view, R.layout.media_recycle_item);
  }
}
