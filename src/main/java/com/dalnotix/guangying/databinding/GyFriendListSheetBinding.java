/*
 * Gives typed access to the views of the gy_friend_list_sheet layout and holds its one bindable
 * value, a title string. Callers get an instance from an inflate overload, which inflates the
 * layout, or from a bind overload, which wraps a view already inflated from it. The shorter
 * overloads pass the default binding component on to the deprecated Object-typed ones. The
 * concrete subclass supplies setTitle, which stores mTitle and schedules the rebind that writes it
 * into tvTitle.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;

public abstract class GyFriendListSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getTitle and by the subclass when it binds; it stays null until setTitle is called, so
   * the first binding pass gives tvTitle null text.
   */
  @Bindable
  protected String mTitle;

  protected GyFriendListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ImageView ivClose, RecyclerView rvBottomSheet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.ivClose = ivClose;
    this.rvBottomSheet = rvBottomSheet;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also store the value in mTitle, since getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static GyFriendListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyFriendListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters; attachToRoot decides whether the inflated
    // view is also added to root.
    return ViewDataBinding.<GyFriendListSheetBinding>inflateInternal(inflater, R.layout.gy_friend_list_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyFriendListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyFriendListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<GyFriendListSheetBinding>inflateInternal(inflater, R.layout.gy_friend_list_sheet, null, false, component);
  }

  public static GyFriendListSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GyFriendListSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from gy_friend_list_sheet; the result of the shared bind is
    // cast to this type.
    return (GyFriendListSheetBinding)bind(component, view, R.layout.gy_friend_list_sheet);
  }
}
