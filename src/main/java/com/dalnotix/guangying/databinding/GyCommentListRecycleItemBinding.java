/*
 * Declares the bound views and the comment entity variable for one comment row. It also offers
 * inflate and bind entry points, all of which resolve to the gy_comment_list_recycle_item layout.
 * Subclasses supply setEntity, which stores the entity and schedules a rebind, and getEntity reads
 * back the last stored value. The shorter inflate and bind forms use the default binding
 * component, and the deprecated forms take an explicit one.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.CommentEntity;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public abstract class GyCommentListRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final QMUISpanTouchFixTextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    /**
     * May be null; the implementation then passes null texts to the views and hides the location
     * view.
     */
    @Bindable
    protected CommentEntity mEntity;
    protected GyCommentListRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , QMUISpanTouchFixTextView tvContent
        , TextView tvDate
        , TextView tvLocation
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }
    public abstract void setEntity(@Nullable CommentEntity entity);
    @Nullable
    public CommentEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static GyCommentListRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GyCommentListRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GyCommentListRecycleItemBinding>inflateInternal(inflater, R.layout.gy_comment_list_recycle_item, root, attachToRoot, component);
    }
    @NonNull
    public static GyCommentListRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GyCommentListRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row's root layout params are not resolved against any
        // container.
        return ViewDataBinding.<GyCommentListRecycleItemBinding>inflateInternal(inflater, R.layout.gy_comment_list_recycle_item, null, false, component);
    }
    public static GyCommentListRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GyCommentListRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout; the cast relies on
        // the layout id given here.
        return (GyCommentListRecycleItemBinding)bind(component, view, R.layout.gy_comment_list_recycle_item);
    }
}
