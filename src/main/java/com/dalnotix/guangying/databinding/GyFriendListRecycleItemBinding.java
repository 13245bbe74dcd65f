/*
 * Declares the binding for the friend list row layout: an avatar image, an action button and a
 * name text, plus two bindable variables, the user entity and the current user's id. The setters
 * are abstract, so the implementation decides which dirty bits a new value marks; the getters
 * return the last stored value. The static inflate and bind factories all go through
 * ViewDataBinding with R.layout.gy_friend_list_recycle_item. The non-deprecated overloads use
 * DataBindingUtil's default component.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class GyFriendListRecycleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final QMUIRoundButton tvAction;
    @NonNull
    public final TextView tvName;
    /**
     * Written only by the subclass's setEntity, which also registers the entity for
     * property-change callbacks.
     */
    @Bindable
    protected UserEntity mEntity;
    /**
     * GyFriendListRecycleItemBindingImpl compares this with the entity's server id and hides
     * tvAction when the two match.
     */
    @Bindable
    protected String mMyUserId;

    /**
     * GyFriendListRecycleItemBindingImpl passes 2 here: one local field for the entity and one for
     * its follow object.
     */
    protected GyFriendListRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, QMUIRoundButton tvAction, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAction = tvAction;
        this.tvName = tvName;
    }

    /**
     * Called by setVariable for variable id 20, so layouts and adapters setting the variable
     * generically end up here.
     */
    public abstract void setEntity(@Nullable UserEntity Entity);

    @Nullable
    public UserEntity getEntity() {
        return mEntity;
    }

    /**
     * Called by setVariable for variable id 41.
     */
    public abstract void setMyUserId(@Nullable String MyUserId);

    @Nullable
    public String getMyUserId() {
        return mMyUserId;
    }

    @NonNull
    public static GyFriendListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GyFriendListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the row is added to root depends on attachToRoot.
        return ViewDataBinding.<GyFriendListRecycleItemBinding>inflateInternal(inflater, R.layout.gy_friend_list_recycle_item, root, attachToRoot, component);
    }

    @NonNull
    public static GyFriendListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GyFriendListRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<GyFriendListRecycleItemBinding>inflateInternal(inflater, R.layout.gy_friend_list_recycle_item, null, false, component);
    }

    public static GyFriendListRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GyFriendListRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from gy_friend_list_recycle_item.
        return (GyFriendListRecycleItemBinding)bind(component, view, R.layout.gy_friend_list_recycle_item);
    }
}
