/*
 * Exposes the member-count text, the member icon and the member RecyclerView of
 * moment_main_members_appbar_layout, and holds the bindable MomentMainViewModel they show.
 * Instances come from the static inflate or bind factories, which pass this layout's id to
 * ViewDataBinding with either a given or the default binding component. setViewModel is abstract,
 * so a subclass decides how the model reaches the views.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.moment.MomentMainViewModel;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MomentMainMembersAppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemeber;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final GyMediumBoldTextView tvCount;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected MomentMainViewModel mViewModel;

  protected MomentMainMembersAppbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMemeber, RecyclerView rvMember,
      GyMediumBoldTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemeber = ivMemeber;
    this.rvMember = rvMember;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable MomentMainViewModel viewModel);

  @Nullable
  public MomentMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MomentMainMembersAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainMembersAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MomentMainMembersAppbarLayoutBinding>inflateInternal(inflater, R.layout.moment_main_members_appbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMainMembersAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMainMembersAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MomentMainMembersAppbarLayoutBinding>inflateInternal(inflater, R.layout.moment_main_members_appbar_layout, null, false, component);
  }

  public static MomentMainMembersAppbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMainMembersAppbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than creating a new one.
    return (MomentMainMembersAppbarLayoutBinding)bind(component, view, R.layout.moment_main_members_appbar_layout);
  }
}
