/*
 * Declares the view fields and the inflate and bind entry points for the
 * message_moment_recycle_item layout, which holds one MessageEntity variable exposed through
 * getEntity and an abstract setEntity. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart inflates or
 * binds the layout and casts the result to this type.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public abstract class MessageMomentRecycleItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivCover;
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvAction;
    public final android.widget.TextView tvDate;
    public final com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView tvName;
    /**
     * Written by the setEntity implementation; getEntity returns it unchanged.
     */
    @Bindable
    protected com.dalnotix.guangying.entity.MessageEntity mEntity;

    protected MessageMomentRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivCover
        , com.dalnotix.guangying.view.GyMediumBoldTextView tvAction
        , android.widget.TextView tvDate
        , com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView tvName
    ) {
        // _localFieldCount is the number of observable-object slots reserved in the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvAction = tvAction;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }
    public abstract void setEntity(@Nullable com.dalnotix.guangying.entity.MessageEntity Entity);
    @Nullable
    public com.dalnotix.guangying.entity.MessageEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static MessageMomentRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageMomentRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, which is cast to this layout's binding type.
        return (MessageMomentRecycleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_moment_recycle_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageMomentRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageMomentRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (MessageMomentRecycleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_moment_recycle_item, null, false, component);
    }
    @NonNull
    public static MessageMomentRecycleItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageMomentRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id is passed so that the binding for
        // this layout is created.
        return (MessageMomentRecycleItemBinding)bind(component, view, R.layout.message_moment_recycle_item);
    }
}
