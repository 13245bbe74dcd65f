/*
 * Gives typed access to the views of the gy_comment_sheet layout and holds its two bindable
 * variables: an avatar string and a GyCommentSheetViewModel. The text box, avatar image, send
 * image and root LinearLayout are exposed as final fields. Callers get an instance from an inflate
 * overload, which builds the view tree, or from bind, which attaches to a tree already inflated
 * from this layout. The subclass supplies setAvatar and setViewModel, which store the value and
 * schedule a rebind; the getters only return the stored field.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel;

public abstract class GyCommentSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout ll1;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected GyCommentSheetViewModel mViewModel;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount is
   * the number of observable slots the subclass watches, and it is handed to the base class.
   */
  protected GyCommentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivAvatar, ImageView ivSend, LinearLayout ll1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivSend = ivSend;
    this.ll1 = ll1;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setViewModel(@Nullable GyCommentSheetViewModel viewModel);

  @Nullable
  public GyCommentSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
   * overloads that take a component are deprecated and go straight to inflateInternal with the
   * gy_comment_sheet layout id.
   */
  @NonNull
  public static GyCommentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyCommentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GyCommentSheetBinding>inflateInternal(inflater, R.layout.gy_comment_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GyCommentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyCommentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GyCommentSheetBinding>inflateInternal(inflater, R.layout.gy_comment_sheet, null, false, component);
  }

  /**
   * Expects a view inflated from gy_comment_sheet. The layout id passed along selects the binding
   * for that layout, and the result is then cast to this type.
   */
  @NonNull
  public static GyCommentSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GyCommentSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (GyCommentSheetBinding)bind(component, view, R.layout.gy_comment_sheet);
  }
}
