/*
 * Typed handle on the views of profile_edit_activity plus a bindable ProfileEditViewModel. The
 * static inflate and bind methods all resolve to R.layout.profile_edit_activity, filling in the
 * default binding component when none is given. setViewModel is left to the concrete subclass.
 * getViewModel returns mViewModel, which holds null until something assigns it.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.mine.ProfileEditViewModel;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public abstract class ProfileEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QMUIConstraintLayout ll1;

  /**
   * Held as a nested binding of the included title layout, not as a plain View.
   */
  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  /**
   * Bindable backing field for the viewModel variable; getViewModel returns it as is.
   */
  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * Each view argument is stored in a public final field; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ProfileEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClear, QMUIConstraintLayout ll1,
      BaseCommonTitleViewBinding rlBaseCommonTitleView, TextView text1, TextView tvCount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ll1 = ll1;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.text1 = text1;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations decide how the model is stored and when the views rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ProfileEditActivityBinding>inflateInternal(inflater, R.layout.profile_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ProfileEditActivityBinding>inflateInternal(inflater, R.layout.profile_edit_activity, null, false, component);
  }

  public static ProfileEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a profile_edit_activity layout.
    return (ProfileEditActivityBinding)bind(component, view, R.layout.profile_edit_activity);
  }
}
