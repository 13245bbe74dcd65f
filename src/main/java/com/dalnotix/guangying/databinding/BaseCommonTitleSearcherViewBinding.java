/*
 * Exposes typed views of the base_common_title_searcher_view layout: a search text field, a clear
 * icon, a rounded container and a cancel label. Every static factory resolves to inflateInternal
 * or bind with this layout id, filling in the default component when the caller gives none, and
 * returns the concrete subclass the binding framework supplies. The fields are final and set once
 * in the constructor, so callers read them directly after inflating or binding.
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
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class BaseCommonTitleSearcherViewBinding extends ViewDataBinding {
  @NonNull
  public final GySearchEditText edtBaseTitleContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QMUIRoundLinearLayout ll1;

  @NonNull
  public final TextView tvCancel;

  /**
   * No variables are declared on this binding; it carries only view references.
   */
  protected BaseCommonTitleSearcherViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GySearchEditText edtBaseTitleContent, ImageView ivClear,
      QMUIRoundLinearLayout ll1, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBaseTitleContent = edtBaseTitleContent;
    this.ivClear = ivClear;
    this.ll1 = ll1;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BaseCommonTitleSearcherViewBinding inflate(LayoutInflater inflater) {
    // Detached inflate using the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommonTitleSearcherViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a root without parent layout params.
    return ViewDataBinding.<BaseCommonTitleSearcherViewBinding>inflateInternal(inflater, R.layout.base_common_title_searcher_view, null, false, component);
  }

  @NonNull
  public static BaseCommonTitleSearcherViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommonTitleSearcherViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseCommonTitleSearcherViewBinding>inflateInternal(inflater, R.layout.base_common_title_searcher_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCommonTitleSearcherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommonTitleSearcherViewBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (BaseCommonTitleSearcherViewBinding)bind(component, view, R.layout.base_common_title_searcher_view);
  }
}
