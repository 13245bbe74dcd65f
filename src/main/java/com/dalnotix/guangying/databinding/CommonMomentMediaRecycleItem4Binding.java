/*
 * Declares the binding for a four-slot media layout. The subclass supplies four FrameLayouts and
 * four ImageViews, which the constructor stores in public final fields, and the bindable media
 * list is read back through getMedias. Static inflate and bind helpers all target the
 * common_moment_media_recycle_item_4 layout, and the overloads without a component fall back to
 * the default DataBindingComponent. Storing the list and scheduling a rebind are left to the
 * subclass's setMedias.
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

public abstract class CommonMomentMediaRecycleItem4Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flCount41;
    @NonNull
    public final android.widget.FrameLayout flCount42;
    @NonNull
    public final android.widget.FrameLayout flCount43;
    @NonNull
    public final android.widget.FrameLayout flCount44;
    @NonNull
    public final android.widget.ImageView ivCount41;
    @NonNull
    public final android.widget.ImageView ivCount42;
    @NonNull
    public final android.widget.ImageView ivCount43;
    @NonNull
    public final android.widget.ImageView ivCount44;
    /**
     * Null until the subclass's setMedias stores a list; getMedias returns this same reference.
     */
    @Bindable
    protected java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> mMedias;

    /**
     * The eight views arrive already found by the subclass, in the same order as the fields;
     * swapping arguments would attach names to the wrong views.
     */
    protected CommonMomentMediaRecycleItem4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flCount41
        , android.widget.FrameLayout flCount42
        , android.widget.FrameLayout flCount43
        , android.widget.FrameLayout flCount44
        , android.widget.ImageView ivCount41
        , android.widget.ImageView ivCount42
        , android.widget.ImageView ivCount43
        , android.widget.ImageView ivCount44
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCount41 = flCount41;
        this.flCount42 = flCount42;
        this.flCount43 = flCount43;
        this.flCount44 = flCount44;
        this.ivCount41 = ivCount41;
        this.ivCount42 = ivCount42;
        this.ivCount43 = ivCount43;
        this.ivCount44 = ivCount44;
    }

    /**
     * Abstract, so change notification and rebind scheduling depend on the subclass.
     */
    public abstract void setMedias(@Nullable java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> Medias);

    @Nullable
    public java.util.List<com.dalnotix.guangying.entity.ResourcesEntity> getMedias() {
        return mMedias;
    }

    @NonNull
    public static CommonMomentMediaRecycleItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMomentMediaRecycleItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes attachToRoot through, so with true the inflated root is added to the given
        // parent.
        return ViewDataBinding.<CommonMomentMediaRecycleItem4Binding>inflateInternal(inflater, com.dalnotix.guangying.R.layout.common_moment_media_recycle_item_4, root, attachToRoot, component);
    }
    @NonNull
    public static CommonMomentMediaRecycleItem4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMomentMediaRecycleItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must place the returned root view itself.
        return ViewDataBinding.<CommonMomentMediaRecycleItem4Binding>inflateInternal(inflater, com.dalnotix.guangying.R.layout.common_moment_media_recycle_item_4, null, false, component);
    }
    public static CommonMomentMediaRecycleItem4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonMomentMediaRecycleItem4Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by layout id; the cast assumes the library yields this
        // binding type for item_4.
        return (CommonMomentMediaRecycleItem4Binding)bind(component, view, com.dalnotix.guangying.R.layout.common_moment_media_recycle_item_4);
    }
}
