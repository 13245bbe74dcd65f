/*
 * Declares the binding for the gy_edit_dialog layout: eight view references fixed at construction,
 * plus static inflate and bind factories. Each factory either inflates the layout or wraps an
 * already inflated view, both through ViewDataBinding with R.layout.gy_edit_dialog. The
 * non-deprecated overloads pass DataBindingUtil's default component. GyEditDialogBindingImpl
 * supplies the views from its bindings array and holds the binding logic.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class GyEditDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final QMUIRoundLinearLayout ll1;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks.
     * GyEditDialogBindingImpl passes 0.
     */
    protected GyEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etContent, ImageView ivClear, QMUIRoundLinearLayout ll1, TextView tvNegative,
        TextView tvPositive, TextView tvTitle, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivClear = ivClear;
        this.ll1 = ll1;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static GyEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GyEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated root is added to root depends on attachToRoot, as with
        // LayoutInflater.
        return ViewDataBinding.<GyEditDialogBinding>inflateInternal(inflater, R.layout.gy_edit_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static GyEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GyEditDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<GyEditDialogBinding>inflateInternal(inflater, R.layout.gy_edit_dialog, null, false, component);
    }

    public static GyEditDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GyEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from gy_edit_dialog, since bind looks up
        // the binding class by that layout id.
        return (GyEditDialogBinding)bind(component, view, R.layout.gy_edit_dialog);
    }
}
