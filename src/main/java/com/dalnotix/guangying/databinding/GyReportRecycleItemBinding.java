/*
 * Declares the views and the entity variable of a report reason row, and the static ways to get a
 * binding for gy_report_recycle_item. The subclass implements setEntity, and getEntity only
 * returns the stored mEntity, which stays null until setEntity runs. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default one, so every path ends in the
 * deprecated overloads.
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
import com.dalnotix.guangying.entity.ReportEntity;

/**
 * One report reason row: the reason text and a check mark that follows the entity's checked state.
 */
public abstract class GyReportRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ReportEntity mEntity;

  protected GyReportRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCheck
      , TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the entity in mEntity and schedule a rebind; null is accepted.
   */
  public abstract void setEntity(@Nullable ReportEntity entity);

  @Nullable
  public ReportEntity getEntity() {
    return mEntity;
  }

  /**
   * Same attach rule as LayoutInflater: with attachToRoot false, root is used only for layout
   * params.
   */
  @NonNull
  public static GyReportRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyReportRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GyReportRecycleItemBinding>inflateInternal(inflater, R.layout.gy_report_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static GyReportRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyReportRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<GyReportRecycleItemBinding>inflateInternal(inflater, R.layout.gy_report_recycle_item, null, false, component);
  }

  public static GyReportRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GyReportRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of gy_report_recycle_item.
    return (GyReportRecycleItemBinding)bind(component, view, R.layout.gy_report_recycle_item);
  }
}
