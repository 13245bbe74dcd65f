/*
 * Declares the bound views and the two bindable variables of the release media item layout, plus
 * the static methods that inflate that layout or attach a binding to an existing view of it; a
 * concrete subclass supplies setEntity and setModel.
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

public abstract class CommonMomentReleaseMediaRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivRemove;
    @Bindable
    protected com.luck.picture.lib.entity.LocalMedia mEntity;
    @Bindable
    protected Object mModel;
    /**
     * The three views arrive already found by the subclass; this class keeps them as public final
     * fields.
     */
    protected CommonMomentReleaseMediaRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.ivRemove = ivRemove;
    }
    public abstract void setEntity(@Nullable com.luck.picture.lib.entity.LocalMedia Entity);
    @Nullable
    public com.luck.picture.lib.entity.LocalMedia getEntity() {
        return mEntity;
    }
    public abstract void setModel(@Nullable Object Model);
    @Nullable
    public Object getModel() {
        return mModel;
    }
    @NonNull
    public static CommonMomentReleaseMediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMomentReleaseMediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return (CommonMomentReleaseMediaRecycleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_moment_release_media_recycle_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonMomentReleaseMediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMomentReleaseMediaRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the new root view is not attached and gets no layout parameters
        // from a container.
        return (CommonMomentReleaseMediaRecycleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_moment_release_media_recycle_item, null, false, bindingComponent);
    }
    public static CommonMomentReleaseMediaRecycleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonMomentReleaseMediaRecycleItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view of this layout; the cast fails if the binding found
        // for the view is of another type.
        return (CommonMomentReleaseMediaRecycleItemBinding)bind(bindingComponent, view, R.layout.common_moment_release_media_recycle_item);
    }
}
