/*
 * Holds final references to the views of the home_recycle_item layout, plus two bindable
 * variables, a PostEntity and an ObservableInt photo index, that a subclass applies through
 * setEntity and setPhotoIndex. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component forward DataBindingUtil.getDefaultComponent(). The
 * constructor assigns each view reference once, so callers read views from the binding instead of
 * looking them up.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.view.ExpandableTextView;
import com.dalnotix.guangying.view.discussavater.DiscussionAvatarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import xyz.hanks.library.bang.SmallBangView;

public abstract class HomeRecycleItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper that positions itself against the edge of the
   * views it references; it draws nothing.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout clResource;

  @NonNull
  public final QMUIRoundLinearLayout containerComment;

  @NonNull
  public final DiscussionAvatarView davAvatar;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as SmallBangView rather than ImageView, so code that uses it must go through that view's
   * own API.
   */
  @NonNull
  public final SmallBangView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLike1;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRoundButton tvPage;

  @NonNull
  public final ViewPager2 vpResource;

  @Bindable
  protected PostEntity mEntity;

  /**
   * Stored as an ObservableInt holder; getPhotoIndex returns that same holder, so a caller can
   * change its value in place instead of setting a new one.
   */
  @Bindable
  protected ObservableInt mPhotoIndex;

  /**
   * Views arrive in the order of this parameter list, which a subclass must match when it casts
   * its bindings array; _localFieldCount is the number of observed variable slots it reserves.
   */
  protected HomeRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, ConstraintLayout clResource, QMUIRoundLinearLayout containerComment,
      DiscussionAvatarView davAvatar, ExpandableTextView etvContent, ImageView ivActionMore,
      ImageView ivAvatar, SmallBangView ivLike, ImageView ivMore, RecyclerView rvComment,
      TextView tvCommentCount, TextView tvDate, TextView tvFollow, TextView tvLike,
      TextView tvLike1, TextView tvLocation, TextView tvName, QMUIRoundButton tvPage,
      ViewPager2 vpResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.clResource = clResource;
    this.containerComment = containerComment;
    this.davAvatar = davAvatar;
    this.etvContent = etvContent;
    this.ivActionMore = ivActionMore;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvLike1 = tvLike1;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.vpResource = vpResource;
  }

  public abstract void setEntity(@Nullable PostEntity Entity);

  @Nullable
  public PostEntity getEntity() {
    return mEntity;
  }

  public abstract void setPhotoIndex(@Nullable ObservableInt PhotoIndex);

  @Nullable
  public ObservableInt getPhotoIndex() {
    return mPhotoIndex;
  }

  /**
   * With attachToRoot true, the row is added to root; with false, root only supplies layout
   * parameters, which is what a RecyclerView adapter needs because it attaches rows itself.
   */
  @NonNull
  public static HomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleItemBinding>inflateInternal(inflater, R.layout.home_recycle_item, root, attachToRoot, component);
  }

  /**
   * Passes null for root, so the row gets no parent layout parameters.
   */
  @NonNull
  public static HomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleItemBinding>inflateInternal(inflater, R.layout.home_recycle_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from home_recycle_item; the result is cast to this class.
   */
  public static HomeRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRecycleItemBinding)bind(component, view, R.layout.home_recycle_item);
  }
}
