/*
 * Declares the binding for a single tag row in the mine header, whose only bound state is a
 * String. It has no child view fields, and its static inflate and bind overloads all reach
 * ViewDataBinding with the mine_header_tag_recycle_item layout id. The subclass implements setText
 * and writes the text into the root view.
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

public abstract class MineHeaderTagRecycleItemBinding extends ViewDataBinding {
  /**
   * Written by setText in the subclass and read by getText; null until it is first set.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass passes 0 local field slots, because nothing here is registered for change
   * notifications.
   */
  protected MineHeaderTagRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static MineHeaderTagRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderTagRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<MineHeaderTagRecycleItemBinding>inflateInternal(inflater, R.layout.mine_header_tag_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineHeaderTagRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderTagRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row view with no parent layout params.
    return ViewDataBinding.<MineHeaderTagRecycleItemBinding>inflateInternal(inflater, R.layout.mine_header_tag_recycle_item, null, false, component);
  }

  public static MineHeaderTagRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHeaderTagRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the tag row layout.
    return (MineHeaderTagRecycleItemBinding)bind(component, view, R.layout.mine_header_tag_recycle_item);
  }
}
