/*
 * Holds the three views of the report sheet layout and offers the ways to get an instance: the
 * inflate overloads build a new tree from gy_report_list_sheet, and bind wraps a tree that is
 * already inflated. Each overload that takes no component passes DataBindingUtil's default
 * component on to the deprecated overload, which does the work through ViewDataBinding. The view
 * fields are final and set once in the constructor, so a subclass must pass in views that come
 * from this layout.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;

/**
 * Content of the report bottom sheet: a close icon, the list of reasons and the report button.
 */
public abstract class GyReportListSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final TextView tvReport;

  /**
   * Passes the count of watched objects on to ViewDataBinding and stores the three views as given,
   * with no null check.
   */
  protected GyReportListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , RecyclerView rvBottomSheet
      , TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvBottomSheet = rvBottomSheet;
    this.tvReport = tvReport;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * params for it.
   */
  @NonNull
  public static GyReportListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyReportListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GyReportListSheetBinding>inflateInternal(inflater, R.layout.gy_report_list_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyReportListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyReportListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<GyReportListSheetBinding>inflateInternal(inflater, R.layout.gy_report_list_sheet, null, false, component);
  }

  /**
   * Unlike inflate, bind creates no views; it returns a binding for a tree that was already
   * inflated.
   */
  public static GyReportListSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GyReportListSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of gy_report_list_sheet.
    return (GyReportListSheetBinding)bind(component, view, R.layout.gy_report_list_sheet);
  }
}
