/*
 * Typed handle on the views of post_tag_fragment plus one bindable value, a LocalMedia. Callers
 * obtain it through the static inflate or bind methods, which all target
 * R.layout.post_tag_fragment, and then hand in the media through setMedia. The concrete subclass
 * uses that value to decide which of the refresh container, the tag view and the video view are
 * shown. getMedia returns whatever was last stored in mMedia, which can be null.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GyMediumBoldTextView;
import com.dalnotix.guangying.view.TagPreviewVideoView;
import com.dalnotix.guangying.view.tag.InstaTag;
import com.luck.picture.lib.entity.LocalMedia;

public abstract class PostTagFragmentBinding extends ViewDataBinding {
  /**
   * Wraps the list; set to GONE when the media is an image.
   */
  @NonNull
  public final SwipeRefreshLayout baseActivityMvvmRefreshView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final FrameLayout flRes;

  @NonNull
  public final FrameLayout flTagAdd;

  /**
   * Tag overlay; visible only when the media is an image.
   */
  @NonNull
  public final InstaTag tagView;

  @NonNull
  public final GyMediumBoldTextView tvTagAdd;

  /**
   * Video preview; hidden for images and also when no media is set.
   */
  @NonNull
  public final TagPreviewVideoView videoView;

  /**
   * Backing field of the media variable: written by the subclass's setMedia, read by getMedia and
   * by executeBindings.
   */
  @Bindable
  protected LocalMedia mMedia;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * PostTagFragmentBindingImpl passes 0.
   */
  protected PostTagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout baseActivityMvvmRefreshView, AppBarLayout baseAppBarLayout,
      RecyclerView baseRecyclerView, FrameLayout flRes, FrameLayout flTagAdd, InstaTag tagView,
      GyMediumBoldTextView tvTagAdd, TagPreviewVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityMvvmRefreshView = baseActivityMvvmRefreshView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseRecyclerView = baseRecyclerView;
    this.flRes = flRes;
    this.flTagAdd = flTagAdd;
    this.tagView = tagView;
    this.tvTagAdd = tvTagAdd;
    this.videoView = videoView;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setMedia(@Nullable LocalMedia media);

  @Nullable
  public LocalMedia getMedia() {
    // Returns the stored reference without triggering any bind.
    return mMedia;
  }

  @NonNull
  public static PostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with R.layout.post_tag_fragment.
    return ViewDataBinding.<PostTagFragmentBinding>inflateInternal(inflater, R.layout.post_tag_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostTagFragmentBinding>inflateInternal(inflater, R.layout.post_tag_fragment, null, false, component);
  }

  public static PostTagFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTagFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a post_tag_fragment layout.
    return (PostTagFragmentBinding)bind(component, view, R.layout.post_tag_fragment);
  }
}
