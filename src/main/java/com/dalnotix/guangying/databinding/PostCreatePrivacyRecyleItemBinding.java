/*
 * Declares the binding for one row of the post privacy options list. It exposes the check mark,
 * the title and two bound primitives, checked and index. The concrete binding turns index into the
 * title by looking it up in a string array resource, and turns checked into the check mark's
 * visibility. The static inflate and bind overloads create or wrap
 * post_create_privacy_recyle_item, and the short forms pass DataBindingUtil's default component.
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

/**
 * One option of the post privacy popup: the option label picked by index and a check mark when
 * checked.
 */
public abstract class PostCreatePrivacyRecyleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Defaults to false, so a row whose checked value was never set shows no check mark after the
   * first pass.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Defaults to 0, so a row whose index was never set shows the first entry of the options array.
   */
  @Bindable
  protected int mIndex;

  protected PostCreatePrivacyRecyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCheck
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  /**
   * Changing it only toggles the check mark; the title is not reread.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  /**
   * An index outside the options array leaves the title empty rather than throwing.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static PostCreatePrivacyRecyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreatePrivacyRecyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCreatePrivacyRecyleItemBinding>inflateInternal(inflater, R.layout.post_create_privacy_recyle_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCreatePrivacyRecyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreatePrivacyRecyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<PostCreatePrivacyRecyleItemBinding>inflateInternal(inflater, R.layout.post_create_privacy_recyle_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PostCreatePrivacyRecyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCreatePrivacyRecyleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_create_privacy_recyle_item.
    return (PostCreatePrivacyRecyleItemBinding)bind(component, view, R.layout.post_create_privacy_recyle_item);
  }
}
