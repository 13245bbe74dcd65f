/*
 * Binds the launch layout on full rebinds only, because it has no variables or observed fields.
 * Each such pass sets the agreement box's checked state from GyUserData.getPrivacyAllow(). The
 * same pass sets its bottom margin to the top activity's navigation bar height plus 20dp. Passes
 * happen after construction or invalidateAll; a later change to the stored value does not reach
 * the box until invalidateAll is called again.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class LaunchActivityBindingImpl extends LaunchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvAgreement has no id entry; it fills slot 1 as a bound view, and its tag is cleared in
        // the constructor.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.iv_fade, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the checkbox at 1 and the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox from slot 1 goes fifth, matching the parent's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (com.dalnotix.guangying.view.banner.BannerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1, so the first pass reads the stored value and
        // computes the margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used only when the bit is clear, in which case the views are not touched at
        // all.
        boolean androidDatabindingCollectionGyUserDataPrivacyAllow = false;
        int agreementMarginBottom = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read GyUserData.getPrivacyAllow()
                androidDatabindingCollectionGyUserDataPrivacyAllow = com.dalnotix.guangying.user.GyUserData.getPrivacyAllow();

                // navigation bar height of the top activity plus 20dp
                agreementMarginBottom = com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) + com.blankj.utilcode.util.SizeUtils.dp2px(20.0F);
        }
        // Both values are applied only on the full-rebind bit, so an ordinary pass with no dirty
        // bits leaves the checkbox as the user left it.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvAgreement, androidDatabindingCollectionGyUserDataPrivacyAllow);
            com.dalnotix.guangying.binding.GyViewGroupBindingAdapter.setViewMarginBottom(this.tvAgreement, agreementMarginBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
