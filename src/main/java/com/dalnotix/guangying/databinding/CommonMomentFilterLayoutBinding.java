/*
 * Declares the typed references of the moment filter bar layout, plus a ShareMomentViewModel slot
 * read by the subclass's expressions. The references cover a GroupView, a clear icon, a dot, and
 * member and year texts. Every inflate overload passes the same layout resource to
 * ViewDataBinding.inflateInternal, substituting the default component or a null, unattached parent
 * when none is given. The bind overloads wrap a view that is already inflated. setViewModel is
 * left to the subclass, and getViewModel returns the stored field.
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
import com.dalnotix.guangying.share.ShareMomentViewModel;
import com.dalnotix.guangying.view.GroupView;

public abstract class CommonMomentFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GroupView group;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvYear;

  /**
   * Set only through the subclass's setViewModel, which also starts observing the model.
   */
  @Bindable
  protected ShareMomentViewModel mViewModel;

  protected CommonMomentFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GroupView group, ImageView ivClear, TextView tvDot, TextView tvMember,
      TextView tvYear) {
    // _localFieldCount sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivClear = ivClear;
    this.tvDot = tvDot;
    this.tvMember = tvMember;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable ShareMomentViewModel viewModel);

  @Nullable
  public ShareMomentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonMomentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only contributes layout parameters.
    return ViewDataBinding.<CommonMomentFilterLayoutBinding>inflateInternal(inflater, R.layout.common_moment_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMomentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMomentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonMomentFilterLayoutBinding>inflateInternal(inflater, R.layout.common_moment_filter_layout, null, false, component);
  }

  @NonNull
  public static CommonMomentFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonMomentFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class resolves for this view and layout.
    return (CommonMomentFilterLayoutBinding)bind(component, view, R.layout.common_moment_filter_layout);
  }
}
