/*
 * Gives typed access to the edit text and send label of the gy_meessage_edit_content_sheet layout
 * and holds its one bindable value, a GyMessageSheetViewModel. Instances come from the inflate
 * overloads, which inflate the layout, or from the bind overloads, which wrap a root already
 * inflated from it. The shorter forms fill in the default component and forward to the deprecated
 * Object-typed forms. The subclass implements setViewModel and keeps etContent and the model's
 * message content in step in both directions.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.dialog.message.GyMessageSheetViewModel;

public abstract class GyMeessageEditContentSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until setViewModel runs; the subclass reads it both when binding and when copying typed
   * text back.
   */
  @Bindable
  protected GyMessageSheetViewModel mViewModel;

  protected GyMeessageEditContentSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel and the text callback
   * read only that field.
   */
  public abstract void setViewModel(@Nullable GyMessageSheetViewModel viewModel);

  @Nullable
  public GyMessageSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GyMeessageEditContentSheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static GyMeessageEditContentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters; attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<GyMeessageEditContentSheetBinding>inflateInternal(inflater, R.layout.gy_meessage_edit_content_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyMeessageEditContentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GyMeessageEditContentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<GyMeessageEditContentSheetBinding>inflateInternal(inflater, R.layout.gy_meessage_edit_content_sheet, null, false, component);
  }

  public static GyMeessageEditContentSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GyMeessageEditContentSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from this layout; the result of the shared bind is cast to
    // this type.
    return (GyMeessageEditContentSheetBinding)bind(component, view, R.layout.gy_meessage_edit_content_sheet);
  }
}
