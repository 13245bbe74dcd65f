/*
 * Declares the view binding for one recommended-user list row. The row's avatar, avatar group,
 * layout, name, content and action views are exposed as final fields, along with a bindable
 * RecommendedUserEntity. Rows are created through the static inflate and bind factories, which all
 * resolve to the mine_social_recommend_recycle_item layout; the variants without a component pass
 * DataBindingUtil's default. Setting the entity is left to a subclass, which must store it in
 * mEntity so that getEntity can return it.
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
import com.dalnotix.guangying.entity.RecommendedUserEntity;

public abstract class MineSocialRecommendRecycleItemBinding extends ViewDataBinding {

    /**
     * The concrete subclass calls this with views it has already pulled from the inflated layout.
     * _localFieldCount is the number of observable objects that the subclass will watch.
     */
    protected MineSocialRecommendRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalnotix.guangying.view.discussavater.DiscussionAvatarView dav, android.widget.ImageView ivAvatar, android.widget.LinearLayout ll1, com.dalnotix.guangying.view.GyMediumBoldTextView tvAction, android.widget.TextView tvContent, com.dalnotix.guangying.view.GyMediumBoldTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dav = dav;
        this.ivAvatar = ivAvatar;
        this.ll1 = ll1;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @NonNull
    public final com.dalnotix.guangying.view.discussavater.DiscussionAvatarView dav;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvAction;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvName;
    /**
     * Held here but written only by the subclass setter, and null until an entity is set.
     */
    @Bindable
    protected RecommendedUserEntity mEntity;

    public abstract void setEntity(@Nullable RecommendedUserEntity entity);
    @Nullable
    public RecommendedUserEntity getEntity() {
        return mEntity;
    }

    /**
     * Inflates a new row under the given parent; when attachToRoot is false the parent only
     * supplies layout params, as with LayoutInflater.
     */
    @NonNull
    public static MineSocialRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component instead of the default one; the layout id is fixed to
     * this row's layout.
     */
    @NonNull
    @Deprecated
    public static MineSocialRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineSocialRecommendRecycleItemBinding>inflateInternal(inflater, R.layout.mine_social_recommend_recycle_item, root, attachToRoot, component);
    }
    /**
     * Inflates a detached row with no parent, the same as passing null and false to the
     * four-argument form.
     */
    @NonNull
    public static MineSocialRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineSocialRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineSocialRecommendRecycleItemBinding>inflateInternal(inflater, R.layout.mine_social_recommend_recycle_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static MineSocialRecommendRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineSocialRecommendRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineSocialRecommendRecycleItemBinding)bind(component, view, R.layout.mine_social_recommend_recycle_item);
    }
}
