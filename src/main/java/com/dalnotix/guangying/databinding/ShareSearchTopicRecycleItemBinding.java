/*
 * Declares the binding for a topic search result row: it holds the avatar image and bold name view
 * found in the layout share_search_topic_recycle_item, plus the bound TopicEntity. The static
 * inflate and bind helpers create or attach an instance for that layout. Subclasses supply
 * setEntity, which stores the entity and schedules the text update.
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
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class ShareSearchTopicRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * Stored by the subclass's setEntity and returned by getEntity; it stays null until an entity is
   * set.
   */
  @Bindable
  protected TopicEntity mEntity;

  /**
   * The local field count tells the base class how many observable objects this binding can listen
   * to at once.
   */
  protected ShareSearchTopicRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, GyMediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable TopicEntity entity);

  @Nullable
  public TopicEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ShareSearchTopicRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so only the layout and parent are needed; with
    // attachToParent true the row is added to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchTopicRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding it is tied to, cast to
    // this type.
    return ViewDataBinding.<ShareSearchTopicRecycleItemBinding>inflateInternal(inflater, R.layout.share_search_topic_recycle_item, parent, attachToParent, component);
  }

  @NonNull
  public static ShareSearchTopicRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSearchTopicRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    return ViewDataBinding.<ShareSearchTopicRecycleItemBinding>inflateInternal(inflater, R.layout.share_search_topic_recycle_item, null, false, component);
  }

  public static ShareSearchTopicRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSearchTopicRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from this same layout.
    return (ShareSearchTopicRecycleItemBinding)bind(component, view, R.layout.share_search_topic_recycle_item);
  }
}
