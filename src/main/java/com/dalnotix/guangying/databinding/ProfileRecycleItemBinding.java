/*
 * Declares the binding type for the profile list item layout. It exposes the key and value text
 * views as public fields, holds the CommonBean entity, and offers static factories that inflate
 * R.layout.profile_recycle_item or bind an existing view through DataBindingUtil's default
 * component.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class ProfileRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final GyMediumBoldTextView tvKey;
    @NonNull
    public final TextView tvValue;

    @Bindable
    protected CommonBean mEntity;

    protected ProfileRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, GyMediumBoldTextView tvKey, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    public static ProfileRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the deprecated overload takes it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Uses root for layout params and attaches the inflated view to it only when attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_recycle_item, root, attachToRoot, _bindingComponent);
    }

    public static ProfileRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRecycleItemBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Without a parent, the view is inflated detached and receives no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_recycle_item, null, false, _bindingComponent);
    }

    public static ProfileRecycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRecycleItemBinding bind(View view, Object _bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one, then
        // casts the result to this type.
        return (ProfileRecycleItemBinding) bind(_bindingComponent, view, R.layout.profile_recycle_item);
    }

    public CommonBean getEntity() {
        return mEntity;
    }

    /**
     * Implementations store the entity, mark it dirty and schedule a rebind.
     */
    public abstract void setEntity(@Nullable CommonBean entity);
}
