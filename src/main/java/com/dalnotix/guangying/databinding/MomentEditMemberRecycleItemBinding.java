/*
 * Declares the binding for the moment_edit_member_recycle_item layout: it holds the avatar and
 * check ImageViews plus a bindable UserEntity, and leaves setEntity to the concrete subclass.
 * Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The default DataBindingComponent is used unless one is passed in.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;

public abstract class MomentEditMemberRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCheck;
    /**
     * Written through setEntity in the subclass, which also registers it for change callbacks;
     * getEntity only returns it.
     */
    @Bindable
    protected UserEntity mEntity;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the two views come
     * from the subclass's mapped view array.
     */
    protected MomentEditMemberRecycleItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAvatar, ImageView ivCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
    }

    /**
     * Implementations store the user, register it for change callbacks and schedule a rebind.
     */
    public abstract void setEntity(@Nullable UserEntity Entity);

    @Nullable
    public UserEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static MomentEditMemberRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentEditMemberRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; root still supplies the
        // layout params when it is not null.
        return ViewDataBinding.<MomentEditMemberRecycleItemBinding>inflateInternal(inflater, R.layout.moment_edit_member_recycle_item, root, attachToRoot, component);
    }
    @NonNull
    public static MomentEditMemberRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentEditMemberRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a parent.
        return ViewDataBinding.<MomentEditMemberRecycleItemBinding>inflateInternal(inflater, R.layout.moment_edit_member_recycle_item, null, false, component);
    }
    @NonNull
    public static MomentEditMemberRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentEditMemberRecycleItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that view was inflated from moment_edit_member_recycle_item.
        return (MomentEditMemberRecycleItemBinding)bind(component, view, R.layout.moment_edit_member_recycle_item);
    }
}
