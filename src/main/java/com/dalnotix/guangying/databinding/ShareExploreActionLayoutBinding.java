/*
 * Declares the binding type for the post action row layout. It has public fields for the like,
 * message and report image views and a protected PostEntity variable. Static factories inflate
 * R.layout.share_explore_action_layout or bind an already inflated view, using DataBindingUtil's
 * default component unless one is passed, and subclasses supply setEntity.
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

public abstract class ShareExploreActionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivReport;

    @Bindable
    protected PostEntity mEntity;

    protected ShareExploreActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivMessage, ImageView ivReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivMessage = ivMessage;
        this.ivReport = ivReport;
    }

    public static ShareExploreActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareExploreActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_explore_action_layout, root, attachToRoot, _bindingComponent);
    }

    public static ShareExploreActionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareExploreActionLayoutBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_explore_action_layout, null, false, _bindingComponent);
    }

    public static ShareExploreActionLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareExploreActionLayoutBinding bind(View view, Object _bindingComponent) {
        // Reuses an existing view hierarchy of this layout rather than inflating a new one; the
        // result is cast to this type.
        return (ShareExploreActionLayoutBinding) bind(_bindingComponent, view, R.layout.share_explore_action_layout);
    }

    public PostEntity getEntity() {
        return mEntity;
    }

    /**
     * ShareExploreActionLayoutBindingImpl implements this by registering the post for change
     * notifications and scheduling a rebind.
     */
    public abstract void setEntity(@Nullable PostEntity entity);
}
