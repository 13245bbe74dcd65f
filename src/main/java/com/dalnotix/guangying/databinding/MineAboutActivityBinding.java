/*
 * Declares typed references for the mine_about_activity layout: the included common title bar
 * binding and two bold text views. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its twin using
 * the default component from DataBindingUtil, and the Data Binding library picks the concrete
 * binding from the layout id.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineAboutActivityBinding extends ViewDataBinding {

    @NonNull
    public final BaseCommonTitleViewBinding rlBaseCommonTitleView;
    @NonNull
    public final GyMediumBoldTextView text1;
    @NonNull
    public final GyMediumBoldTextView text2;

    protected MineAboutActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , BaseCommonTitleViewBinding rlBaseCommonTitleView
        , GyMediumBoldTextView text1
        , GyMediumBoldTextView text2
    ) {
        // _localFieldCount sizes the table of observed objects that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBaseCommonTitleView = rlBaseCommonTitleView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static MineAboutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineAboutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MineAboutActivityBinding>inflateInternal(inflater, R.layout.mine_about_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MineAboutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineAboutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // This overload never attaches: it passes a null parent and false, so the caller must add
        // the returned root view itself.
        return ViewDataBinding.<MineAboutActivityBinding>inflateInternal(inflater, R.layout.mine_about_activity, null, false, component);
    }
    public static MineAboutActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineAboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from mine_about_activity, since the result is cast to this type.
        return (MineAboutActivityBinding)bind(component, view, R.layout.mine_about_activity);
    }
}
