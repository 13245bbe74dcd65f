/*
 * Declares the binding for the common_moment_filter_sheet layout. It holds nine view references,
 * set once in the constructor, and two observable variables, a date string and a member entity,
 * that a concrete subclass writes into the views. Callers get an instance from inflate or bind and
 * then call setDate and setMember; the getters return whatever the subclass stored. All inflate
 * and bind overloads use the same layout resource, and those without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GroupView;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CommonMomentFilterSheetBinding extends ViewDataBinding {
  /**
   * View references are final and non-null, so a subclass must pass each one to the constructor,
   * which assigns them once; they stay fixed for the life of the binding.
   */
  @NonNull
  public final GroupView groupDate;

  @NonNull
  public final GroupView groupMember;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final GyMediumBoldTextView text1;

  @NonNull
  public final GyMediumBoldTextView text2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final QMUIRoundButton tvResult;

  /**
   * Stores the observable wrapper rather than its value, so the subclass can listen for later
   * changes to the wrapped string.
   */
  @Bindable
  protected ObservableField<String> mDate;

  @Bindable
  protected ObservableField<UserEntity> mMember;

  protected CommonMomentFilterSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GroupView groupDate, GroupView groupMember, View line1, View line2,
      GyMediumBoldTextView text1, GyMediumBoldTextView text2, TextView tvDate, TextView tvMember,
      QMUIRoundButton tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDate = groupDate;
    this.groupMember = groupMember;
    this.line1 = line1;
    this.line2 = line2;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDate = tvDate;
    this.tvMember = tvMember;
    this.tvResult = tvResult;
  }

  /**
   * Abstract so that the subclass both stores mDate and schedules a rebind; getDate below only
   * reads the stored field.
   */
  public abstract void setDate(@Nullable ObservableField<String> date);

  @Nullable
  public ObservableField<String> getDate() {
    return mDate;
  }

  public abstract void setMember(@Nullable ObservableField<UserEntity> member);

  @Nullable
  public ObservableField<UserEntity> getMember() {
    return mMember;
  }

  @NonNull
  public static CommonMomentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type decides the result type, so R.layout.common_moment_filter_sheet must
    // produce this binding class.
    return ViewDataBinding.<CommonMomentFilterSheetBinding>inflateInternal(inflater, R.layout.common_moment_filter_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMomentFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<CommonMomentFilterSheetBinding>inflateInternal(inflater, R.layout.common_moment_filter_sheet, null, false, component);
  }

  public static CommonMomentFilterSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMomentFilterSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view that came from this
    // same layout.
    return (CommonMomentFilterSheetBinding)bind(component, view, R.layout.common_moment_filter_sheet);
  }
}
