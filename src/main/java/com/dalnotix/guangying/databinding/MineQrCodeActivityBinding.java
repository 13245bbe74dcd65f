/*
 * Typed access to the views of the mine_qr_code_activity layout and to its two bound values, a
 * UserEntity and a QR code string. The static inflate and bind methods hand the layout id to the
 * ViewDataBinding base, which builds the concrete subclass. That subclass writes the values into
 * the views. The getters return the fields, which only the subclass setters assign. Calling
 * setEntity or setQrCode schedules a rebind rather than updating the views at once.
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
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineQrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * Last value passed to setEntity; it stays null until a caller sets it.
   */
  @Bindable
  protected UserEntity mEntity;

  @Bindable
  protected String mQrCode;

  protected MineQrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivQrCode, BaseCommonTitleViewBinding rlBaseCommonTitleView,
      TextView text1, GyMediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.text1 = text1;
    this.tvName = tvName;
  }

  /**
   * Implementations also mark the entity bits dirty and start observing the new object, so the
   * avatar and name refresh on the next binding pass.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  /**
   * Implementations store the string and mark only the QR code image for refresh.
   */
  public abstract void setQrCode(@Nullable String qrCode);

  @Nullable
  public String getQrCode() {
    return mQrCode;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineQrCodeActivityBinding>inflateInternal(inflater, R.layout.mine_qr_code_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineQrCodeActivityBinding>inflateInternal(inflater, R.layout.mine_qr_code_activity, null, false, component);
  }

  /**
   * The view must be the root of a mine_qr_code_activity layout, because the base bind looks the
   * binding up by that layout id before the cast.
   */
  public static MineQrCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineQrCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineQrCodeActivityBinding)bind(component, view, R.layout.mine_qr_code_activity);
  }
}
