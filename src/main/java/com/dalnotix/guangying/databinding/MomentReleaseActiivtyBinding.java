/*
 * Abstract data-binding class for the moment_release_actiivty layout. It holds final references to
 * the layout's two edit fields, the media RecyclerView, labels, guidelines, a Flow helper, plain
 * View elements and the binding of an included title view, plus a bindable MomentReleaseViewModel.
 * A subclass supplies these in constructor order and implements setViewModel. Callers get an
 * instance through the static inflate or bind methods, which all use the same layout id and fall
 * back to DataBindingUtil's default component.
 */
package com.dalnotix.guangying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.share.MomentReleaseViewModel;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

@SuppressWarnings("unchecked")
@Keep
public abstract class MomentReleaseActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  /**
   * This is a binding object rather than a view, so the included title's own views are reached
   * through it.
   */
  @NonNull
  public final BaseCommonTitleViewBinding rlBaseCommonTitleView;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final GyMediumBoldTextView text1;

  @NonNull
  public final GyMediumBoldTextView text2;

  @NonNull
  public final GyMediumBoldTextView text3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Set only through the subclass's setViewModel; getViewModel just returns the stored reference.
   */
  @Bindable
  protected MomentReleaseViewModel mViewModel;

  /**
   * The arguments follow field order, which is alphabetical by name, and each is stored unchanged.
   */
  protected MomentReleaseActiivtyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etComment, @NonNull EditText etTitle,
      @NonNull Flow flow, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull BaseCommonTitleViewBinding rlBaseCommonTitleView, @NonNull RecyclerView rvMedia,
      @NonNull GyMediumBoldTextView text1, @NonNull GyMediumBoldTextView text2,
      @NonNull GyMediumBoldTextView text3, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvMember, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.etTitle = etTitle;
    this.flow = flow;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.rlBaseCommonTitleView = rlBaseCommonTitleView;
    this.rvMedia = rvMedia;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMember = tvMember;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable MomentReleaseViewModel viewModel);

  @Nullable
  public MomentReleaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MomentReleaseActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentReleaseActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This overload takes an explicit component and, unlike the three-argument form, allows a null
    // parent.
    return ViewDataBinding.<MomentReleaseActiivtyBinding>inflateInternal(inflater, R.layout.moment_release_actiivty, parent, attachToParent, component);
  }

  @NonNull
  public static MomentReleaseActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentReleaseActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<MomentReleaseActiivtyBinding>inflateInternal(inflater, R.layout.moment_release_actiivty, null, false, component);
  }

  public static MomentReleaseActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentReleaseActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the generic result is cast to this type.
    return (MomentReleaseActiivtyBinding)bind(component, view, R.layout.moment_release_actiivty);
  }
}
