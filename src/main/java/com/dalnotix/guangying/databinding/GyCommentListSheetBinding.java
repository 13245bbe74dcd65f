/*
 * Declares the views of the comment sheet layout and two bindable variables: the myAvatar url and
 * a GyCommentSheetViewModel. It also offers inflate and bind entry points that resolve to
 * gy_comment_list_sheet. The implementation shows the avatar in ivAvatar and the view model's
 * comment text in tvContent; the other views get no bound values. The setters are abstract so the
 * implementation can raise dirty bits and schedule a rebind.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.dialog.comment.GyCommentSheetViewModel;

public abstract class GyCommentListSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final RecyclerView rvBottomSheet;
    @NonNull
    public final TextView tvContent;
    /**
     * Avatar url for ivAvatar; a null value is passed through to the image adapter together with a
     * placeholder drawable.
     */
    @Bindable
    protected String mMyAvatar;
    /**
     * Its mCommentContent field feeds tvContent; when the view model is null, tvContent receives
     * null.
     */
    @Bindable
    protected GyCommentSheetViewModel mViewModel;
    protected GyCommentListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl1
        , ImageView ivAvatar
        , ImageView ivClose
        , ImageView ivSend
        , LinearLayout ll1
        , RecyclerView rvBottomSheet
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivSend = ivSend;
        this.ll1 = ll1;
        this.rvBottomSheet = rvBottomSheet;
        this.tvContent = tvContent;
    }
    public abstract void setMyAvatar(@Nullable String myAvatar);
    @Nullable
    public String getMyAvatar() {
        return mMyAvatar;
    }

    /**
     * Setting a new view model moves the listener to its mCommentContent on the next bind pass.
     */
    public abstract void setViewModel(@Nullable GyCommentSheetViewModel viewModel);
    @Nullable
    public GyCommentSheetViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static GyCommentListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GyCommentListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GyCommentListSheetBinding>inflateInternal(inflater, R.layout.gy_comment_list_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static GyCommentListSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GyCommentListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.<GyCommentListSheetBinding>inflateInternal(inflater, R.layout.gy_comment_list_sheet, null, false, component);
    }
    public static GyCommentListSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GyCommentListSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here matching the view's layout.
        return (GyCommentListSheetBinding)bind(component, view, R.layout.gy_comment_list_sheet);
    }
}
