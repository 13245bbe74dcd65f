/*
 * Declares typed references for mine_account_activity: the included title bar, three bold labels,
 * the id, phone, password and delete text views, and two bindable variables, a UserEntity and a
 * MineAccountViewModel. Subclasses implement the two setters, and the getters here return whatever
 * was last stored. Static inflate and bind methods create or attach the binding for that layout;
 * the overloads without a component forward to the default component from DataBindingUtil.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MineAccountViewModel;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class MineAccountActivityBinding extends ViewDataBinding {

    @NonNull
    public final BaseCommonTitleViewBinding rlBaseCommonTitleView;
    @NonNull
    public final GyMediumBoldTextView text1;
    @NonNull
    public final GyMediumBoldTextView text2;
    @NonNull
    public final GyMediumBoldTextView text3;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvPhone;
    @Bindable
    protected UserEntity mEntity;
    @Bindable
    protected MineAccountViewModel mViewModel;

    protected MineAccountActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , BaseCommonTitleViewBinding rlBaseCommonTitleView
        , GyMediumBoldTextView text1
        , GyMediumBoldTextView text2
        , GyMediumBoldTextView text3
        , TextView tvDelete
        , TextView tvId
        , TextView tvPassword
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBaseCommonTitleView = rlBaseCommonTitleView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvDelete = tvDelete;
        this.tvId = tvId;
        this.tvPassword = tvPassword;
        this.tvPhone = tvPhone;
    }

    /**
     * Null is accepted; the subclass stores the value and schedules a rebind.
     */
    public abstract void setEntity(@Nullable UserEntity Entity);

    @Nullable
    public UserEntity getEntity() {
        return mEntity;
    }

    /**
     * Null is accepted; the subclass stores it for use by the click handlers.
     */
    public abstract void setViewModel(@Nullable MineAccountViewModel ViewModel);

    @Nullable
    public MineAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineAccountActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineAccountActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; root may be null to
        // inflate a detached view.
        return ViewDataBinding.<MineAccountActivityBinding>inflateInternal(inflater, R.layout.mine_account_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MineAccountActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineAccountActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineAccountActivityBinding>inflateInternal(inflater, R.layout.mine_account_activity, null, false, component);
    }
    public static MineAccountActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from mine_account_activity, since the result is cast to this type.
        return (MineAccountActivityBinding)bind(component, view, R.layout.mine_account_activity);
    }
}
