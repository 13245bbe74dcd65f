/*
 * Gives typed access to one gy_common_recycle_item row: a right-side image, a content text and a
 * title shown in GyMediumBoldTextView. It also holds the bindable CommonBean that supplies them.
 * Instances come from an inflate overload or from bind on a row that was already inflated. The
 * subclass implements setCommonBean to store the bean and schedule a rebind, while getCommonBean
 * only returns the stored field.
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
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class GyCommonRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final GyMediumBoldTextView tvTitle;

  @Bindable
  protected CommonBean mCommonBean;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected GyCommonRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, TextView tvContent, GyMediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setCommonBean(@Nullable CommonBean commonBean);

  @Nullable
  public CommonBean getCommonBean() {
    return mCommonBean;
  }

  /**
   * The parent supplies layout parameters; with attachToRoot true, the row is also added to it
   * right away.
   */
  @NonNull
  public static GyCommonRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyCommonRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GyCommonRecycleItemBinding>inflateInternal(inflater, R.layout.gy_common_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static GyCommonRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyCommonRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GyCommonRecycleItemBinding>inflateInternal(inflater, R.layout.gy_common_recycle_item, null, false, component);
  }

  /**
   * Reuses a view inflated from gy_common_recycle_item instead of inflating a new one; the
   * component-free form uses DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static GyCommonRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyCommonRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GyCommonRecycleItemBinding)bind(component, view, R.layout.gy_common_recycle_item);
  }
}
