/*
 * Exposes the views of moment_main_bottom_layout as final fields and holds the bindable
 * MomentEntity that drives them. The views are the like icon and its SmallBangView, the share and
 * upload icons, the comment text, the like-count text and a Flow helper. Callers get an instance
 * through the static inflate or bind factories, each of which hands this layout's id to
 * ViewDataBinding. setEntity is abstract, so a subclass decides how the entity is pushed into the
 * views.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class MomentMainBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final SmallBangView sbvLike;

  @NonNull
  public final GyMediumBoldTextView tvComment;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Written by the subclass's setEntity and returned unchanged by getEntity.
   */
  @Bindable
  protected MomentEntity mEntity;

  protected MomentMainBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, ImageView ivLike, ImageView ivShare, ImageView ivUpload, SmallBangView sbvLike,
      GyMediumBoldTextView tvComment, TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivUpload = ivUpload;
    this.sbvLike = sbvLike;
    this.tvComment = tvComment;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setEntity(@Nullable MomentEntity entity);

  @Nullable
  public MomentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MomentMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<MomentMainBottomLayoutBinding>inflateInternal(inflater, R.layout.moment_main_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<MomentMainBottomLayoutBinding>inflateInternal(inflater, R.layout.moment_main_bottom_layout, null, false, component);
  }

  public static MomentMainBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMainBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // narrows the base-class result to this type.
    return (MomentMainBottomLayoutBinding)bind(component, view, R.layout.moment_main_bottom_layout);
  }
}
