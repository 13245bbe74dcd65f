/*
 * Binds a CommonBean to a red-dot row. The bean's key goes to the text view mboundView1, and the
 * round button mboundView2 is VISIBLE only while isRedDot is true and GONE otherwise. setCommon
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes the bits and, when either is set,
 * rereads the bean and updates both views together. No observable is registered, so edits made
 * inside the bean show only after setCommon or invalidateAll is called again.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.demo.CommonBean;

public class MessageRedDotRecycleItemBindingImpl extends MessageRedDotRecycleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 3 of the bindings array is found through image1's id. Slots 0 to 2 hold the root, the
     * text view and the button cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image1, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.dalnotix.guangying.view.GyMediumBoldTextView mboundView1;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;

    public MessageRedDotRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageRedDotRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation refreshes both views.
                mDirtyFlags = 0x2L;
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
        // Only id 11, the same id setCommon passes to notifyPropertyChanged, is accepted. Any
        // other id returns false.
        if (11 == variableId) {
            setCommon((CommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable CommonBean Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to match, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBean common = mCommon;
        java.lang.String commonKey = null;
        boolean commonIsRedDot = false;
        int mboundView2AndroidVisibilityCommonIsRedDotViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the key null and isRedDot false, which clears the text and
                // hides the button.
                if (common != null) {
                    // read common.key
                    commonKey = common.getKey();
                    // read common.isRedDot
                    commonIsRedDot = common.isRedDot();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commonIsRedDot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read common.isRedDot ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityCommonIsRedDotViewVISIBLEViewGONE = ((commonIsRedDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isRedDot true gives VISIBLE. False gives GONE, so the button also gives up its
        // space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commonKey);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityCommonIsRedDotViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): null
        flag 2 (0x4L): common.isRedDot ? View.VISIBLE : View.GONE
        flag 3 (0x8L): common.isRedDot ? View.VISIBLE : View.GONE
    flag mapping end*/
}
