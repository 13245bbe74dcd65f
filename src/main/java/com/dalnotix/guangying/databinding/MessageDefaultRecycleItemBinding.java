/*
 * Declares the typed binding for one message list item. It holds the avatar, cover, name, action
 * and date views, a constraint barrier, and the bound MessageEntity. The entity sits in the
 * bindable mMessage field behind an abstract setter and a plain getter. All the static inflate and
 * bind overloads resolve against the message_default_recycle_item layout and use the default
 * component when none is given.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public abstract class MessageDefaultRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final GyMediumBoldTextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final QMUISpanTouchFixTextView tvName;

  @Bindable
  protected MessageEntity mMessage;

  protected MessageDefaultRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivAvatar, ImageView ivCover,
      GyMediumBoldTextView tvAction, TextView tvDate, QMUISpanTouchFixTextView tvName) {
    // The six views are mapped before this constructor runs and are stored unchanged; the
    // annotations require that none is null.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    // Returns whatever mMessage last held, which can be null.
    return mMessage;
  }

  @NonNull
  public static MessageDefaultRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of this form never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDefaultRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDefaultRecycleItemBinding>inflateInternal(inflater, R.layout.message_default_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDefaultRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDefaultRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<MessageDefaultRecycleItemBinding>inflateInternal(inflater, R.layout.message_default_recycle_item, null, false, component);
  }

  @NonNull
  public static MessageDefaultRecycleItemBinding bind(@NonNull View view) {
    // Wraps an item view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDefaultRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageDefaultRecycleItemBinding)bind(component, view, R.layout.message_default_recycle_item);
  }
}
