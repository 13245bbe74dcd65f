/*
 * Declares the binding for the gy_post_remind_list_sheet layout. It exposes the search frame,
 * search field, bottom-sheet list and a bold title view, and holds a bindable title string. Every
 * static inflate and bind method ends in ViewDataBinding with this layout id. The object returned
 * is the subclass that implements setTitle.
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
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class GyPostRemindListSheetBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout flSearch;

  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final GySearchEditText searchView;

  @NonNull
  public final GyMediumBoldTextView text1;

  /**
   * Assigned only through setTitle in the subclass, then read by getTitle and by the rebind that
   * writes it into text1.
   */
  @Bindable
  protected String mTitle;

  protected GyPostRemindListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout flSearch, RecyclerView rvBottomSheet, GySearchEditText searchView,
      GyMediumBoldTextView text1) {
    // _localFieldCount tells the base class how many observable fields may be registered; the
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.rvBottomSheet = rvBottomSheet;
    this.searchView = searchView;
    this.text1 = text1;
  }

  /**
   * Implementations store the title, mark it dirty and request a rebind rather than writing the
   * view directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static GyPostRemindListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyPostRemindListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, as the
    // parentless overload below shows.
    return ViewDataBinding.<GyPostRemindListSheetBinding>inflateInternal(inflater, R.layout.gy_post_remind_list_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyPostRemindListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyPostRemindListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<GyPostRemindListSheetBinding>inflateInternal(inflater, R.layout.gy_post_remind_list_sheet, null, false, component);
  }

  public static GyPostRemindListSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GyPostRemindListSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, since the binding is resolved by its
    // layout id before the cast.
    return (GyPostRemindListSheetBinding)bind(component, view, R.layout.gy_post_remind_list_sheet);
  }
}
