/*
 * Abstract binding for the media detail action bar, exposing close, delete and download image
 * views and two bindable inputs, a ResourcesEntity and the current member id. Subclasses implement
 * the two setters and must store into the protected fields that the getters here read. The static
 * inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.include_gy_media_detail_action_bottom. Where the caller gives no component,
 * DataBindingUtil's default component is filled in.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;

public abstract class IncludeGyMediaDetailActionBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @Bindable
  protected ResourcesEntity mEntity;

  /**
   * Compared in the subclass with the entity's owner id to decide whether ivDelete is shown.
   */
  @Bindable
  protected String mMyMemberId;

  /**
   * Parameter order fixes the order in which the subclass must pass the views; a change here needs
   * the same change in its super call.
   */
  protected IncludeGyMediaDetailActionBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivDelete, ImageView ivDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
  }

  /**
   * Implementations must assign mEntity, since getEntity returns that field rather than anything
   * of its own.
   */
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
  public static IncludeGyMediaDetailActionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGyMediaDetailActionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root receives no container layout params until added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_gy_media_detail_action_bottom, null, false, component);
  }

  @NonNull
  public static IncludeGyMediaDetailActionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGyMediaDetailActionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_gy_media_detail_action_bottom, root, attachToRoot, component);
  }

  public static IncludeGyMediaDetailActionBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGyMediaDetailActionBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (IncludeGyMediaDetailActionBottomBinding)bind(component, view, R.layout.include_gy_media_detail_action_bottom);
  }
}
