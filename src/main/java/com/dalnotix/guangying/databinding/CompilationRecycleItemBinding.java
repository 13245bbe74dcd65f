/*
 * Declares the two views and the bindable CompilationEntity of the compilation list item, plus
 * static methods that inflate the layout or bind an existing view;
 * CompilationRecycleItemBindingImpl implements setEntity and turns the entity into the cover image
 * and the name text.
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

public abstract class CompilationRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final com.dalnotix.guangying.view.GyMediumBoldTextView tvName;
    /**
     * Set only through setEntity; null until then.
     */
    @Bindable
    protected com.dalnotix.guangying.entity.CompilationEntity mEntity;
    protected CompilationRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , com.dalnotix.guangying.view.GyMediumBoldTextView tvName
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass may
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
    }
    public abstract void setEntity(@Nullable com.dalnotix.guangying.entity.CompilationEntity Entity);
    @Nullable
    public com.dalnotix.guangying.entity.CompilationEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static CompilationRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompilationRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CompilationRecycleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compilation_recycle_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompilationRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompilationRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return (CompilationRecycleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compilation_recycle_item, null, false, bindingComponent);
    }
    public static CompilationRecycleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompilationRecycleItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from compilation_recycle_item and casts the result to
        // this type.
        return (CompilationRecycleItemBinding)bind(bindingComponent, view, R.layout.compilation_recycle_item);
    }
}
