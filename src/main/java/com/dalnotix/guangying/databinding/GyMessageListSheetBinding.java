/*
 * Gives typed access to the six views of the gy_message_list_sheet layout and holds two bindable
 * values. The GyMessageSheetViewModel supplies the message text, and an ObservableList of checked
 * items controls whether that text is shown. Instances come from the inflate overloads, which
 * inflate the layout, or from the bind overloads, which wrap an existing root. The shorter
 * overloads pass the default component on to the deprecated Object-typed ones. The subclass
 * implements both setters, storing each value and scheduling a rebind.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel;
import com.dalnotix.guangying.view.GyFriendSearchView;

public abstract class GyMessageListSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Typed as a TextView here; the subclass only writes the message content into it and hangs no
   * text watcher on it, so nothing flows back to the model.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBottomSheet;

  /**
   * The binding keeps only a reference to this view and binds no value to it.
   */
  @NonNull
  public final GyFriendSearchView searchView;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected GyMessageSheetViewModel mViewModel;

  /**
   * A raw ObservableList. The subclass reads only whether it is empty, and it stays null until
   * setCheckedList is called.
   */
  @Bindable
  protected ObservableList mCheckedList;

  protected GyMessageListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, TextView etContent, ImageView ivClose, RecyclerView rvBottomSheet,
      GyFriendSearchView searchView, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rvBottomSheet = rvBottomSheet;
    this.searchView = searchView;
    this.tvSend = tvSend;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable GyMessageSheetViewModel viewModel);

  @Nullable
  public GyMessageSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass also observes the list it is given, so later additions or removals change
   * etContent's visibility without another call.
   */
  public abstract void setCheckedList(@Nullable ObservableList check);

  @Nullable
  public ObservableList getCheckedList() {
    return mCheckedList;
  }

  @NonNull
  public static GyMessageListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyMessageListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters; attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<GyMessageListSheetBinding>inflateInternal(inflater, R.layout.gy_message_list_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyMessageListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyMessageListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<GyMessageListSheetBinding>inflateInternal(inflater, R.layout.gy_message_list_sheet, null, false, component);
  }

  public static GyMessageListSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GyMessageListSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from gy_message_list_sheet; the result of the shared bind
    // is cast to this type.
    return (GyMessageListSheetBinding)bind(component, view, R.layout.gy_message_list_sheet);
  }
}
