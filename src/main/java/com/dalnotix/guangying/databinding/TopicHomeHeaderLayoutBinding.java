/*
 * Declares the view handles and bindable variables for the topic_home_header_layout header: a type
 * number, a TopicHomeViewModel and a BaseEntity. The setters are abstract and left to a concrete
 * binding, which records the change and rebinds. The getters return whatever was last stored, and
 * null before any set. All inflate and bind overloads pass R.layout.topic_home_header_layout to
 * ViewDataBinding, substituting DataBindingUtil's default component when none is given, so the
 * binding class is resolved by that layout id.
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
import com.dalnotix.guangying.base.BaseEntity;
import com.dalnotix.guangying.post.TopicHomeViewModel;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public abstract class TopicHomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  /**
   * The view classes of the three handles are fixed here, and the concrete constructor must pass
   * views of exactly these types.
   */
  @NonNull
  public final GyMediumBoldTextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  /**
   * An Integer rather than an int, so it can be null; getType returns null until setType is
   * called.
   */
  @Bindable
  protected Integer mType;

  /**
   * The view model the header works with, read back through getViewModel once a concrete setter
   * has stored it.
   */
  @Bindable
  protected TopicHomeViewModel mViewModel;

  /**
   * Typed as the BaseEntity base, so any subclass instance can be passed to setEntity.
   */
  @Bindable
  protected BaseEntity mEntity;

  /**
   * _localFieldCount comes from the concrete binding and sizes how many observable slots the base
   * keeps.
   */
  protected TopicHomeHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, GyMediumBoldTextView tvCollect, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setViewModel(@Nullable TopicHomeViewModel viewModel);

  @Nullable
  public TopicHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEntity(@Nullable BaseEntity entity);

  @Nullable
  public BaseEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static TopicHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the concrete header binding is chosen from the
    // layout id alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicHomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.topic_home_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopicHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the header root comes back unattached for
    // the caller to place.
    return ViewDataBinding.<TopicHomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.topic_home_header_layout, null, false, component);
  }

  public static TopicHomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicHomeHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a topic_home_header_layout tree for the cast to hold.
    return (TopicHomeHeaderLayoutBinding)bind(component, view, R.layout.topic_home_header_layout);
  }
}
