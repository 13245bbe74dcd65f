/*
 * Declares the binding for the moment_list_empty_view layout, which exposes one ImageView and no
 * variables. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or
 * bind with that layout id. The default DataBindingComponent is used when none is passed in.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public abstract class MomentListEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseDefaultEmptyIcon;

    /**
     * _localFieldCount comes from the subclass; the icon view is passed in from its mapped view
     * array.
     */
    protected MomentListEmptyViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBaseDefaultEmptyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaseDefaultEmptyIcon = ivBaseDefaultEmptyIcon;
    }

    @NonNull
    public static MomentListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<MomentListEmptyViewBinding>inflateInternal(inflater, R.layout.moment_list_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static MomentListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<MomentListEmptyViewBinding>inflateInternal(inflater, R.layout.moment_list_empty_view, null, false, component);
    }
    @NonNull
    public static MomentListEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view comes from moment_list_empty_view.
        return (MomentListEmptyViewBinding)bind(component, view, R.layout.moment_list_empty_view);
    }
}
