/*
 * Typed access to the views of the mine_school_activity layout, plus two bound variables: a
 * MineSchoolViewModel and a UserEntity. The inflate and bind factories pass the layout id to the
 * ViewDataBinding base, which creates the concrete subclass. The subclass maps these fields onto
 * the layout's slots. It fills the checkbox, the school name field and the year label from the
 * entity's school, using the view model to format the year. The getters only return whatever the
 * subclass setters last stored.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MineSchoolViewModel;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineSchoolActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGraduate;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  @NonNull
  public final GyMediumBoldTextView text1;

  @NonNull
  public final GyMediumBoldTextView text2;

  @NonNull
  public final GyMediumBoldTextView text3;

  @NonNull
  public final TextView tvYear;

  /**
   * Kept so that the subclass can format the admission year; while it is null the year label is
   * bound to null.
   */
  @Bindable
  protected MineSchoolViewModel mViewModel;

  /**
   * Source of the school data. The checkbox and name field also write their changes back into its
   * school object.
   */
  @Bindable
  protected UserEntity mEntity;

  protected MineSchoolActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGraduate, EditText etSchool, BaseCommonTitleViewBinding rlBaseCommonTitleView,
      GyMediumBoldTextView text1, GyMediumBoldTextView text2, GyMediumBoldTextView text3,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGraduate = cbGraduate;
    this.etSchool = etSchool;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvYear = tvYear;
  }

  /**
   * Implementations set a dirty bit that refreshes only the year label.
   */
  public abstract void setViewModel(@Nullable MineSchoolViewModel viewModel);

  @Nullable
  public MineSchoolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations begin observing the entity and mark the checkbox, name and year for refresh.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  /**
   * Uses the default binding component; the parent only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static MineSchoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSchoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSchoolActivityBinding>inflateInternal(inflater, R.layout.mine_school_activity, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent and does not attach it.
   */
  @NonNull
  public static MineSchoolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overload, which the one-argument inflate calls with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static MineSchoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineSchoolActivityBinding>inflateInternal(inflater, R.layout.mine_school_activity, null, false, component);
  }

  /**
   * Works only on a root view inflated from mine_school_activity, because the base bind resolves
   * the binding by that layout id.
   */
  public static MineSchoolActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSchoolActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSchoolActivityBinding)bind(component, view, R.layout.mine_school_activity);
  }
}
