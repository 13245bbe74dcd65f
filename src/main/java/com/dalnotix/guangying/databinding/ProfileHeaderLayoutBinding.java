/*
 * Typed handle on the views of profile_header_layout, an avatar frame, a background image and a
 * Space, plus a bindable UserEntity. Instances come from the static inflate and bind methods,
 * which all target R.layout.profile_header_layout and fall back to the default binding component.
 * setEntity is left to the concrete subclass; getEntity simply returns the stored mEntity.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public abstract class ProfileHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFrameLayout flAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final Space space;

  /**
   * Backing field of the entity variable; may be null.
   */
  @Bindable
  protected UserEntity mEntity;

  /**
   * The views arrive already looked up and are kept in final fields that are never reassigned.
   */
  protected ProfileHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIFrameLayout flAvatar, ImageView ivBackground, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.ivBackground = ivBackground;
    this.space = space;
  }

  /**
   * Null is accepted, as the annotation states.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ProfileHeaderLayoutBinding>inflateInternal(inflater, R.layout.profile_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller has to attach the returned root view.
    return ViewDataBinding.<ProfileHeaderLayoutBinding>inflateInternal(inflater, R.layout.profile_header_layout, null, false, component);
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a profile_header_layout.
    return (ProfileHeaderLayoutBinding)bind(component, view, R.layout.profile_header_layout);
  }
}
