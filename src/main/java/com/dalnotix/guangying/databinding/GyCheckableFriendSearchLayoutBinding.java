/*
 * Holds the views of the checkable friend search layout: a GySearchEditText, two plain View fields
 * and an avatar RecyclerView. It has no bindable variables and offers static methods to inflate
 * that layout or bind an existing view of it.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public abstract class GyCheckableFriendSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.dalnotix.guangying.view.GySearchEditText etSearch;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAvatar;
    /**
     * The views are found and supplied by the concrete subclass; this class only stores them.
     */
    protected GyCheckableFriendSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalnotix.guangying.view.GySearchEditText etSearch
        , android.view.View line1
        , android.view.View line2
        , androidx.recyclerview.widget.RecyclerView rvAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.line1 = line1;
        this.line2 = line2;
        this.rvAvatar = rvAvatar;
    }
    @NonNull
    public static GyCheckableFriendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GyCheckableFriendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false root is used only for
        // layout parameters.
        return (GyCheckableFriendSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gy_checkable_friend_search_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GyCheckableFriendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GyCheckableFriendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view has no container layout parameters until
        // it is added somewhere.
        return (GyCheckableFriendSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gy_checkable_friend_search_layout, null, false, bindingComponent);
    }
    public static GyCheckableFriendSearchLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GyCheckableFriendSearchLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding for an already inflated view of this layout; a view from another
        // layout yields a binding of another type and the cast fails.
        return (GyCheckableFriendSearchLayoutBinding)bind(bindingComponent, view, R.layout.gy_checkable_friend_search_layout);
    }
}
