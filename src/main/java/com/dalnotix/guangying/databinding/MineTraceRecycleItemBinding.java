/*
 * Declares the view fields and factory methods for a post row laid out by
 * R.layout.mine_trace_recycle_item: a cover image, a count button and a name text, bound to a
 * PostEntity. Subclasses implement setEntity. The static inflate and bind methods create or attach
 * the concrete binding through ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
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
import com.dalnotix.guangying.entity.PostEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MineTraceRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRoundButton tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Set by the subclass's setEntity; getEntity returns it as last set, or null before any set.
   */
  @Bindable
  protected PostEntity mEntity;

  protected MineTraceRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, QMUIRoundButton tvCount, TextView tvName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable PostEntity entity);

  @Nullable
  public PostEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineTraceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component delegate to the ones that take a component, passing
    // DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTraceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineTraceRecycleItemBinding>inflateInternal(inflater, R.layout.mine_trace_recycle_item, parent, attachToParent, component);
  }

  @NonNull
  public static MineTraceRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTraceRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the row is inflated detached, so a parent's
    // layout params are not applied to its root.
    return ViewDataBinding.<MineTraceRecycleItemBinding>inflateInternal(inflater, R.layout.mine_trace_recycle_item, null, false, component);
  }

  @NonNull
  public static MineTraceRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTraceRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast assumes the view was inflated from
    // mine_trace_recycle_item.
    return (MineTraceRecycleItemBinding)bind(component, view, R.layout.mine_trace_recycle_item);
  }
}
