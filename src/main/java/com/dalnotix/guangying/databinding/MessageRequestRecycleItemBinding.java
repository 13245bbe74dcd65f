/*
 * Declares the binding for message_request_recycle_item. It holds eight views (the
 * DiscussionAvatarView dav, the allow, avatar and reject images, the LinearLayout ll1, two
 * TextViews and a GyMediumBoldTextView) plus the MessageEntity last set, and leaves setEntity to
 * the subclass. The static inflate and bind overloads all resolve to that layout id. Those without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.dalnotix.guangying.view.discussavater.DiscussionAvatarView;

public abstract class MessageRequestRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final DiscussionAvatarView dav;

  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final GyMediumBoldTextView tvName;

  /**
   * Written by the subclass's setEntity and returned by getEntity. It may be null.
   */
  @Bindable
  protected MessageEntity mEntity;

  /**
   * The views arrive in the order the subclass passes them. The fields are final, so the set of
   * views stays fixed for the binding's life.
   */
  protected MessageRequestRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscussionAvatarView dav, ImageView ivAllow, ImageView ivAvatar,
      ImageView ivReject, LinearLayout ll1, TextView tvContent, TextView tvDate,
      GyMediumBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dav = dav;
    this.ivAllow = ivAllow;
    this.ivAvatar = ivAvatar;
    this.ivReject = ivReject;
    this.ll1 = ll1;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable MessageEntity entity);

  @Nullable
  public MessageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MessageRequestRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRequestRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the inflated root is
    // returned unattached.
    return ViewDataBinding.<MessageRequestRecycleItemBinding>inflateInternal(inflater, R.layout.message_request_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRequestRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRequestRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MessageRequestRecycleItemBinding>inflateInternal(inflater, R.layout.message_request_recycle_item, null, false, component);
  }

  public static MessageRequestRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRequestRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from message_request_recycle_item.
    return (MessageRequestRecycleItemBinding)bind(component, view, R.layout.message_request_recycle_item);
  }
}
