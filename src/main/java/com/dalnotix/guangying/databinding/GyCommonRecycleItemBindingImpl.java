/*
 * Fills a list row from a CommonBean: the key becomes the title, the observable value becomes the
 * content text, and isRight decides whether the right image is shown. setCommonBean, and changes
 * to the bean's value field, set bits in mDirtyFlags. executeBindings takes and clears those bits
 * and rewrites only the views they touch. It re-registers the value field each time so that later
 * updates keep arriving.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.demo.CommonBean;

public class GyCommonRecycleItemBindingImpl extends GyCommonRecycleItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Neither table is needed: mapBindings finds all four views through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Combined Long value
  private long mDirtyFlags = -1L;

  /**
   * Slots: 0 is the ConstraintLayout root, 1 the title, 2 the content and 3 the right image.
   */
  public GyCommonRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GyCommonRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the bean's value field.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[1]
        );
    this.ivRight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-bind bit; 0x2 marks a new bean and 0x1 a change of its value field.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the variable id of commonBean; any other id returns false.
    if (12 == variableId) {
      setCommonBean((CommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCommonBean(@Nullable CommonBean CommonBean) {
    this.mCommonBean = CommonBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonBeanValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonBeanValue(androidx.databinding.ObservableField<java.lang.String> CommonBeanValue, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is a whole-value change of the ObservableField. It sets 0x1, which only selects
      // the content text, so the title and visibility are left alone.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy and clear under the lock, so bits set during the bind are kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commonBeanKey = null;
    com.dalnotix.guangying.demo.CommonBean commonBean = mCommonBean;
    java.lang.String valueGet = null;
    java.lang.String commonBeanValueGet = null;
    androidx.databinding.ObservableField<java.lang.String> commonBeanValue = null;
    boolean commonBeanRight = false;
    int commonBeanRightViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (commonBean != null) {
            // read commonBean.value
            commonBeanValue = commonBean.getValue();
        }
        // Re-pointing slot 0 at the current value field moves the listener when the bean is
        // replaced, and drops it when there is no bean or field.
        updateRegistration(0, commonBeanValue);


        if (commonBeanValue != null) {
            // read commonBean.value.get()
            valueGet = commonBeanValue.get();
        }


        commonBeanValueGet = valueGet;
    }
    // Key and visibility depend only on the bean, so a call such as value.set("x") sets 0x1 alone
    // and skips this block. With no bean, the title gets null and isRight stays false, which hides
    // the image.
    if ((dirtyFlags & 0x6L) != 0) {

        if (commonBean != null) {
            // read commonBean.key
            commonBeanKey = commonBean.getKey();
            // read commonBean.isRight()
            commonBeanRight = commonBean.isRight();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (commonBeanRight) {
                    dirtyFlags |= 0x10L;
                }
            else {
                    dirtyFlags |= 0x8L;
                }
        }


        // read commonBean.isRight() ? View.VISIBLE : View.GONE
        commonBeanRightViewGONEViewVISIBLE = ((commonBeanRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivRight.setVisibility(commonBeanRightViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.tvTitle, commonBeanKey);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, commonBeanValueGet);
    }
  }
}
