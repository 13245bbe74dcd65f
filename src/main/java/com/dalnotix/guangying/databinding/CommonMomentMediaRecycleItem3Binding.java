/*
 * Declares the binding for a three-slot media layout. It stores the three FrameLayouts and three
 * ImageViews the subclass passes in and keeps the bindable media list. Its static inflate and bind
 * helpers all resolve to the common_moment_media_recycle_item_3 layout. Storing a new list and
 * scheduling the rebind are left to the subclass's setMedias.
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

public abstract class CommonMomentMediaRecycleItem3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flCount31;
    @NonNull
    public final android.widget.FrameLayout flCount32;
    @NonNull
    public final android.widget.FrameLayout flCount33;
    @NonNull
    public final android.widget.ImageView ivCount31;
    @NonNull
    public final android.widget.ImageView ivCount32;
    @NonNull
    public final android.widget.ImageView ivCount33;
    /**
     * Written by the subclass's setMedias and read back by getMedias; it stays null until
     * setMedias is called.
     */
    @Bindable
    protected java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> mMedias;

    /**
     * The six views arrive already located by the subclass from its bindings array; this
     * constructor only stores them, in argument order.
     */
    protected CommonMomentMediaRecycleItem3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flCount31
        , android.widget.FrameLayout flCount32
        , android.widget.FrameLayout flCount33
        , android.widget.ImageView ivCount31
        , android.widget.ImageView ivCount32
        , android.widget.ImageView ivCount33
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCount31 = flCount31;
        this.flCount32 = flCount32;
        this.flCount33 = flCount33;
        this.ivCount31 = ivCount31;
        this.ivCount32 = ivCount32;
        this.ivCount33 = ivCount33;
    }

    /**
     * The shown implementation stores the list, sets a dirty bit and requests a rebind; the base
     * class does none of that.
     */
    public abstract void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias);

    @Nullable
    public java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> getMedias() {
        return mMedias;
    }

    @NonNull
    public static CommonMomentMediaRecycleItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil; the four-argument
        // overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMomentMediaRecycleItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonMomentMediaRecycleItem3Binding>inflateInternal(inflater, com.dalnotix.guangying.R.layout.common_moment_media_recycle_item_3, root, attachToRoot, component);
    }
    @NonNull
    public static CommonMomentMediaRecycleItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMomentMediaRecycleItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<CommonMomentMediaRecycleItem3Binding>inflateInternal(inflater, com.dalnotix.guangying.R.layout.common_moment_media_recycle_item_3, null, false, component);
    }
    public static CommonMomentMediaRecycleItem3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonMomentMediaRecycleItem3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for an already inflated view;
        // the cast assumes it yields this type.
        return (CommonMomentMediaRecycleItem3Binding)bind(component, view, com.dalnotix.guangying.R.layout.common_moment_media_recycle_item_3);
    }
}
