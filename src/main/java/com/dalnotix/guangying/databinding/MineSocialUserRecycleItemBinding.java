/*
 * Declares the view binding for one user list row. The avatar, name, action and remove views are
 * exposed as final fields, plus three bindable values: the row's UserEntity, a Boolean follower
 * flag and the current user's id as a String. The static inflate and bind factories all resolve to
 * the mine_social_user_recycle_item layout, and the forms without a component use
 * DataBindingUtil's default. The three setters are left abstract; a subclass must write the
 * matching protected fields so that the getters here report them.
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
import com.dalnotix.guangying.entity.UserEntity;

public abstract class MineSocialUserRecycleItemBinding extends ViewDataBinding {

    /**
     * A subclass calls this with the four views it has pulled from the inflated layout and with
     * the number of observable objects it will watch.
     */
    protected MineSocialUserRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, com.dalnotix.guangying.view.GyMediumBoldTextView tvAction, com.dalnotix.guangying.view.GyMediumBoldTextView tvName, com.dalnotix.guangying.view.GyMediumBoldTextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAction = tvAction;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvAction;
    @NonNull
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvName;
    @NonNull
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvRemove;
    @Bindable
    protected UserEntity mEntity;
    /**
     * A boxed Boolean, so it can be null as well as true or false; getIsFollower returns it
     * unchanged.
     */
    @Bindable
    protected Boolean mIsFollower;
    /**
     * Null until a subclass setter stores an id.
     */
    @Bindable
    protected String mMyUserId;

    public abstract void setEntity(@Nullable UserEntity entity);
    @Nullable
    public UserEntity getEntity() {
        return mEntity;
    }
    public abstract void setIsFollower(@Nullable Boolean isFollower);
    @Nullable
    public Boolean getIsFollower() {
        return mIsFollower;
    }
    public abstract void setMyUserId(@Nullable String myUserId);
    @Nullable
    public String getMyUserId() {
        return mMyUserId;
    }

    /**
     * Inflates a new row under the given parent; when attachToRoot is false the parent only
     * supplies layout params.
     */
    @NonNull
    public static MineSocialUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineSocialUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineSocialUserRecycleItemBinding>inflateInternal(inflater, R.layout.mine_social_user_recycle_item, root, attachToRoot, component);
    }
    @NonNull
    public static MineSocialUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a detached row with an explicit binding component, using a null parent and no
     * attachment.
     */
    @NonNull
    @Deprecated
    public static MineSocialUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineSocialUserRecycleItemBinding>inflateInternal(inflater, R.layout.mine_social_user_recycle_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static MineSocialUserRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineSocialUserRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineSocialUserRecycleItemBinding)bind(component, view, R.layout.mine_social_user_recycle_item);
    }
}
