/*
 * Declares the binding for the post description row. It holds the RichEditText and the bound
 * description entity, and offers static factories that either inflate
 * post_create_entity_description_recycle_item or wrap a view already inflated from it. The
 * factories without a component forward to the component overloads, passing DataBindingUtil's
 * default component. The concrete subclass implements setEntity and the rebinding.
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
import com.dalnotix.guangying.post.PostCreateEntity;
import com.dalnotix.guangying.richtext.RichEditText;

/**
 * Description row of the post creation list: a rich edit text two-way bound to the description
 * entity.
 */
public abstract class PostCreateEntityDescriptionRecycleItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete binding finds in the layout.
   */
  @NonNull
  public final RichEditText richEt;

  /**
   * Holds the last entity given to setEntity. getEntity returns it, and the concrete binding reads
   * it on each rebind.
   */
  @Bindable
  protected PostCreateEntity.DescriptionEntity mEntity;

  protected PostCreateEntityDescriptionRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RichEditText richEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richEt = richEt;
  }

  /**
   * Implemented by the concrete binding, which stores the entity and schedules a rebind of the
   * text.
   */
  public abstract void setEntity(@Nullable PostCreateEntity.DescriptionEntity entity);

  @Nullable
  public PostCreateEntity.DescriptionEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static PostCreateEntityDescriptionRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root. When it is false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreateEntityDescriptionRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCreateEntityDescriptionRecycleItemBinding>inflateInternal(inflater, R.layout.post_create_entity_description_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCreateEntityDescriptionRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCreateEntityDescriptionRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the root's layout params wait until it is added to a parent.
    return ViewDataBinding.<PostCreateEntityDescriptionRecycleItemBinding>inflateInternal(inflater, R.layout.post_create_entity_description_recycle_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  public static PostCreateEntityDescriptionRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCreateEntityDescriptionRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_create_entity_description_recycle_item.
    return (PostCreateEntityDescriptionRecycleItemBinding)bind(component, view, R.layout.post_create_entity_description_recycle_item);
  }
}
