/*
 * Wraps the mine_password_activity layout in typed view fields so screen code reaches its views
 * without looking them up by id. The static inflate and bind methods pass the layout resource to
 * the data binding library, which builds the matching concrete subclass and fills the fields
 * through the protected constructor. The title bar is an included layout, so it is exposed as its
 * own binding object rather than as a view. The overloads without a component argument pass the
 * library's default component.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

/**
 * Abstract holder whose final fields are set once by the subclass constructor; callers obtain
 * instances only through inflate or bind.
 */
public abstract class MinePasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFrameLayout container1;

  @NonNull
  public final QMUIFrameLayout container2;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  /**
   * Nested binding for the included title layout, so callers reach the title's views through this
   * object, not directly.
   */
  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  protected MinePasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIFrameLayout container1, QMUIFrameLayout container2, EditText etNew, EditText etOld,
      BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
    this.etNew = etNew;
    this.etOld = etOld;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  @NonNull
  public static MinePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which keeps this form working when no custom
    // component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the library pick the concrete subclass; attachToRoot follows
    // LayoutInflater rules, so a null root with false leaves the view unattached.
    return ViewDataBinding.<MinePasswordActivityBinding>inflateInternal(inflater, R.layout.mine_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MinePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout parameters from the XML are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<MinePasswordActivityBinding>inflateInternal(inflater, R.layout.mine_password_activity, null, false, component);
  }

  public static MinePasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // mine_password_activity.
    return (MinePasswordActivityBinding)bind(component, view, R.layout.mine_password_activity);
  }
}
