/*
 * Wraps the mine_post_recycle_item layout for one post in a list. It exposes the cover image view
 * and three bindable inputs: the post, the viewer's user id, and the image width. The getters
 * return the stored values, and the abstract setters are implemented by the concrete subclass,
 * which records what changed and schedules a rebind. The static inflate and bind methods pass the
 * layout resource to the data binding library, and the overloads without a component use its
 * default component.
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
import com.dalnotix.guangying.entity.PostEntity;

public abstract class MinePostRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * The post being shown; the subclass observes it, so a change to its properties triggers a
   * rebind.
   */
  @Bindable
  protected PostEntity mEntity;

  /**
   * Compared with the post author's server id to decide whether the private marker may appear.
   */
  @Bindable
  protected String mMyUserId;

  /**
   * Used as both the width and the height of the cover request; a null value unboxes to 0.
   */
  @Bindable
  protected Integer mImageWidth;

  protected MinePostRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * Implementations must store the value in mEntity, because the getters read these fields
   * directly.
   */
  public abstract void setEntity(@Nullable PostEntity entity);

  @Nullable
  public PostEntity getEntity() {
    return mEntity;
  }

  public abstract void setMyUserId(@Nullable String myUserId);

  @Nullable
  public String getMyUserId() {
    return mMyUserId;
  }

  public abstract void setImageWidth(@Nullable Integer imageWidth);

  @Nullable
  public Integer getImageWidth() {
    return mImageWidth;
  }

  @NonNull
  public static MinePostRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePostRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so that the concrete subclass for this layout is created;
    // inside a list adapter, the usual call passes the parent with attachToRoot false.
    return ViewDataBinding.<MinePostRecycleItemBinding>inflateInternal(inflater, R.layout.mine_post_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MinePostRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePostRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's XML layout parameters are not applied at inflation
    // time.
    return ViewDataBinding.<MinePostRecycleItemBinding>inflateInternal(inflater, R.layout.mine_post_recycle_item, null, false, component);
  }

  public static MinePostRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePostRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from mine_post_recycle_item.
    return (MinePostRecycleItemBinding)bind(component, view, R.layout.mine_post_recycle_item);
  }
}
