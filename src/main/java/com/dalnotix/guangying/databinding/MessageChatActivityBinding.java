/*
 * Abstract view holder for the message_chat_activity layout. It exposes the ChatLayout and the
 * included common title binding, stores a MessageChatViewModel, and leaves setViewModel to a
 * subclass. Every inflate and bind overload resolves to that layout id, and the versions without a
 * component pass the default DataBindingComponent.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.message.MessageChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class MessageChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  /**
   * This field is filled only through the subclass's setViewModel; getViewModel returns it
   * unchanged, which is null before the first call.
   */
  @Bindable
  protected MessageChatViewModel mViewModel;

  /**
   * rlBaseCommonTitleView is the binding of the included title layout, so its views are reached
   * through it rather than found by id.
   */
  protected MessageChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout, BaseCommonTitleViewBinding rlBaseCommonTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
  }

  public abstract void setViewModel(@Nullable MessageChatViewModel viewModel);

  @Nullable
  public MessageChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageChatActivityBinding>inflateInternal(inflater, R.layout.message_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageChatActivityBinding>inflateInternal(inflater, R.layout.message_chat_activity, null, false, component);
  }

  public static MessageChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast, so the view must come from message_chat_activity.
    return (MessageChatActivityBinding)bind(component, view, R.layout.message_chat_activity);
  }
}
