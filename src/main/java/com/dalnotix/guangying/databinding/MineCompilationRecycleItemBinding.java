/*
 * Declares the binding type for the compilation list item layout: it holds the bound
 * CompilationEntity and provides static inflate and bind entry points. The plain overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind against
 * R.layout.mine_compilation_recycle_item. Implementations supply setEntity and the view updates.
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

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.CompilationEntity;

public abstract class MineCompilationRecycleItemBinding extends ViewDataBinding {
  /**
   * Stored only by the implementing setEntity; getEntity returns null until a setter has run.
   */
  @Bindable
  protected CompilationEntity mEntity;

  protected MineCompilationRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the entity and schedule a rebind so its values reach the views.
   */
  public abstract void setEntity(@Nullable CompilationEntity Entity);

  @Nullable
  public CompilationEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineCompilationRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCompilationRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached view, so no parent layout
    // params are generated for its root.
    return ViewDataBinding.<MineCompilationRecycleItemBinding>inflateInternal(inflater, R.layout.mine_compilation_recycle_item, null, false, component);
  }

  @NonNull
  public static MineCompilationRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCompilationRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<MineCompilationRecycleItemBinding>inflateInternal(inflater, R.layout.mine_compilation_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineCompilationRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCompilationRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view is expected to come from this layout.
    return (MineCompilationRecycleItemBinding)bind(component, view, R.layout.mine_compilation_recycle_item);
  }
}
