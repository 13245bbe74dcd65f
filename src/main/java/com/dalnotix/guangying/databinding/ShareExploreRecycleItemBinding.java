/*
 * Declares the binding type for a post list item layout. It exposes the more-action, cover and
 * multi image views as public fields and holds a PostEntity. Static factories inflate
 * R.layout.share_explore_recycle_item or bind an existing view, defaulting to DataBindingUtil's
 * default component, and a subclass supplies setEntity.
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
import com.dalnotix.guangying.entity.PostEntity;

public abstract class ShareExploreRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActionMore;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivMulti;

    @Bindable
    protected PostEntity mEntity;

    protected ShareExploreRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActionMore, ImageView ivCover, ImageView ivMulti) {
        // Stores the view references after the base constructor, which receives the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionMore = ivActionMore;
        this.ivCover = ivCover;
        this.ivMulti = ivMulti;
    }

    public static ShareExploreRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareExploreRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_explore_recycle_item, root, attachToRoot, _bindingComponent);
    }

    public static ShareExploreRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareExploreRecycleItemBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_explore_recycle_item, null, false, _bindingComponent);
    }

    public static ShareExploreRecycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareExploreRecycleItemBinding bind(View view, Object _bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ShareExploreRecycleItemBinding) bind(_bindingComponent, view, R.layout.share_explore_recycle_item);
    }

    public PostEntity getEntity() {
        return mEntity;
    }

    /**
     * Each subclass decides how a new post is stored and which views it refreshes.
     */
    public abstract void setEntity(@Nullable PostEntity entity);
}
