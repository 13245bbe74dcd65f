/*
 * Gives typed access to the views of the base_common_title_view title bar: a close label, several
 * RelativeLayout containers including the bar's root, a bold title text and a bottom divider line.
 * The static inflate and bind overloads all resolve to inflateInternal or bind with this layout
 * id, using the default component when none is supplied, and return the concrete subclass the
 * framework picks. The recycle-list screen binding holds one of these as its included title. The
 * fields are final and assigned once in the constructor.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class BaseCommonTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBaseCloseTextView;

  @NonNull
  public final RelativeLayout rlBaseCommonTitleTopView;

  @NonNull
  public final RelativeLayout rlBaseCommonTitleView;

  @NonNull
  public final RelativeLayout rlCommonCustomRight;

  @NonNull
  public final RelativeLayout rlCommonCustomTitle;

  @NonNull
  public final GyMediumBoldTextView tvBaseTitleContent;

  @NonNull
  public final View viewCommonCustomBottomLine;

  /**
   * Takes the views in the order the subclass casts them from its slot array, and the base class
   * receives the observable slot count.
   */
  protected BaseCommonTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBaseCloseTextView, RelativeLayout rlBaseCommonTitleTopView,
      RelativeLayout rlBaseCommonTitleView, RelativeLayout rlCommonCustomRight,
      RelativeLayout rlCommonCustomTitle, GyMediumBoldTextView tvBaseTitleContent,
      View viewCommonCustomBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaseCloseTextView = btBaseCloseTextView;
    this.rlBaseCommonTitleTopView = rlBaseCommonTitleTopView;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.rlCommonCustomRight = rlCommonCustomRight;
    this.rlCommonCustomTitle = rlCommonCustomTitle;
    this.tvBaseTitleContent = tvBaseTitleContent;
    this.viewCommonCustomBottomLine = viewCommonCustomBottomLine;
  }

  @NonNull
  public static BaseCommonTitleViewBinding inflate(LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommonTitleViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false gives a root with no parent, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<BaseCommonTitleViewBinding>inflateInternal(inflater, R.layout.base_common_title_view, null, false, component);
  }

  @NonNull
  public static BaseCommonTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the parented inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommonTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseCommonTitleViewBinding>inflateInternal(inflater, R.layout.base_common_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCommonTitleViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommonTitleViewBinding bind(@NonNull View view, Object component) {
    // The base bind returns ViewDataBinding, so the result is cast.
    return (BaseCommonTitleViewBinding)bind(component, view, R.layout.base_common_title_view);
  }
}
