/*
 * Gives typed access to the gy_dialog_bottom_sheet layout, exposing its RecyclerView and
 * QMUIRoundButton cancel button as final fields. It holds an int mode as its only bindable
 * variable. setMode is left to the subclass, while getMode only returns the stored field.
 * Instances come from an inflate overload or from bind on an existing view. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class GyDialogBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final QMUIRoundButton tvCancel;

  /**
   * Reads as 0 until setMode stores a value, since it is a primitive int.
   */
  @Bindable
  protected int mMode;

  protected GyDialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottomSheet, QMUIRoundButton tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottomSheet = rvBottomSheet;
    this.tvCancel = tvCancel;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static GyDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<GyDialogBottomSheetBinding>inflateInternal(inflater, R.layout.gy_dialog_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GyDialogBottomSheetBinding>inflateInternal(inflater, R.layout.gy_dialog_bottom_sheet, null, false, component);
  }

  @NonNull
  public static GyDialogBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyDialogBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from gy_dialog_bottom_sheet; the library result is cast to this
    // type.
    return (GyDialogBottomSheetBinding)bind(component, view, R.layout.gy_dialog_bottom_sheet);
  }
}
