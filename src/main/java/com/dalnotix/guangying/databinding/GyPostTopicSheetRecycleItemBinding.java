/*
 * Declares the binding for the gy_post_topic_sheet_recycle_item layout: an avatar ImageView, a
 * count TextView, a bold name view and a bindable TopicEntity. The subclass implements setEntity
 * and fills the views from it. The static inflate and bind methods all resolve to this layout id,
 * and the short forms use DataBindingUtil's default component.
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
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class GyPostTopicSheetRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * Assigned only through setEntity in the subclass, and read back by getEntity.
   */
  @Bindable
  protected TopicEntity mEntity;

  protected GyPostTopicSheetRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvCount, GyMediumBoldTextView tvName) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Implementations store the entity and request a rebind rather than writing the views directly.
   */
  public abstract void setEntity(@Nullable TopicEntity entity);

  @Nullable
  public TopicEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static GyPostTopicSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyPostTopicSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<GyPostTopicSheetRecycleItemBinding>inflateInternal(inflater, R.layout.gy_post_topic_sheet_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static GyPostTopicSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyPostTopicSheetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<GyPostTopicSheetRecycleItemBinding>inflateInternal(inflater, R.layout.gy_post_topic_sheet_recycle_item, null, false, component);
  }

  public static GyPostTopicSheetRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GyPostTopicSheetRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be this layout's root, since the binding is resolved by its layout
    // id before the cast.
    return (GyPostTopicSheetRecycleItemBinding)bind(component, view, R.layout.gy_post_topic_sheet_recycle_item);
  }
}
