/*
 * Exposes typed views of the base_default_empty_view layout: a rounded action button, an icon and
 * a content text. Each static factory ends in inflateInternal or bind with this layout id,
 * substituting the default component when the caller passes none. It returns whichever concrete
 * subclass the framework registers for the layout. The three fields are final and set once in the
 * constructor, so callers read them directly after inflating or binding.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class BaseDefaultEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btBaseDefaultEmptyClick;

  @NonNull
  public final ImageView ivBaseDefaultEmptyIcon;

  @NonNull
  public final TextView tvBaseDefaultEmptyContent;

  /**
   * Stores the three views in argument order, and the base class receives the observable slot
   * count.
   */
  protected BaseDefaultEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btBaseDefaultEmptyClick, ImageView ivBaseDefaultEmptyIcon,
      TextView tvBaseDefaultEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaseDefaultEmptyClick = btBaseDefaultEmptyClick;
    this.ivBaseDefaultEmptyIcon = ivBaseDefaultEmptyIcon;
    this.tvBaseDefaultEmptyContent = tvBaseDefaultEmptyContent;
  }

  @NonNull
  public static BaseDefaultEmptyViewBinding inflate(LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDefaultEmptyViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<BaseDefaultEmptyViewBinding>inflateInternal(inflater, R.layout.base_default_empty_view, null, false, component);
  }

  @NonNull
  public static BaseDefaultEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the parented inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDefaultEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseDefaultEmptyViewBinding>inflateInternal(inflater, R.layout.base_default_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDefaultEmptyViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDefaultEmptyViewBinding bind(@NonNull View view, Object component) {
    // Casts from the general ViewDataBinding that the base bind returns.
    return (BaseDefaultEmptyViewBinding)bind(component, view, R.layout.base_default_empty_view);
  }
}
