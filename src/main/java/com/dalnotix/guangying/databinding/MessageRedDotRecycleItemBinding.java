/*
 * Declares the binding for message_red_dot_recycle_item. It holds the ImageView image1 and the
 * CommonBean last set, and leaves setCommon to the subclass. Every static inflate or bind overload
 * ends in inflateInternal or bind with that one layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dalnotix.guangying.demo.CommonBean;

public abstract class MessageRedDotRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  /**
   * Written by setCommon in the subclass. getCommon returns what was last set, which may be null.
   */
  @Bindable
  protected CommonBean mCommon;

  protected MessageRedDotRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
  }

  public abstract void setCommon(@Nullable CommonBean common);

  @Nullable
  public CommonBean getCommon() {
    return mCommon;
  }

  @NonNull
  public static MessageRedDotRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRedDotRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MessageRedDotRecycleItemBinding>inflateInternal(inflater, R.layout.message_red_dot_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRedDotRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRedDotRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<MessageRedDotRecycleItemBinding>inflateInternal(inflater, R.layout.message_red_dot_recycle_item, null, false, component);
  }

  public static MessageRedDotRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRedDotRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from message_red_dot_recycle_item.
    return (MessageRedDotRecycleItemBinding)bind(component, view, R.layout.message_red_dot_recycle_item);
  }
}
