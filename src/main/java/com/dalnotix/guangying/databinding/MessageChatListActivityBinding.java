/*
 * Declares the typed binding for the conversation-list screen and exposes its ConversationLayout
 * and included title bar binding as final fields. Each static inflate or bind overload reduces to
 * ViewDataBinding.inflateInternal or bind with the message_chat_list_activity layout. Any argument
 * left out is filled with DataBindingUtil's default component or with a null, unattached parent.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public abstract class MessageChatListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversation;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  protected MessageChatListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversation, BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    // The count tells the base class how many observable local fields the subclass tracks; the
    // views arrive already mapped by the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversation = conversation;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  @NonNull
  public static MessageChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageChatListActivityBinding>inflateInternal(inflater, R.layout.message_chat_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageChatListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so it gets no layout params from a container
    // and the caller must add it to the hierarchy.
    return ViewDataBinding.<MessageChatListActivityBinding>inflateInternal(inflater, R.layout.message_chat_list_activity, null, false, component);
  }

  @NonNull
  public static MessageChatListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageChatListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from message_chat_list_activity and
    // casts the result to this class.
    return (MessageChatListActivityBinding)bind(component, view, R.layout.message_chat_list_activity);
  }
}
