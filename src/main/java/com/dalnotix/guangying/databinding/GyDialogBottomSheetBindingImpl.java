/*
 * Binds the bottom sheet dialog layout to one integer mode. The recycler view and the cancel
 * button are mapped by id. On each rebind, the left, right and bottom padding of the root linear
 * layout become 10dp when mode is 16 and zero otherwise. setMode sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then
 * applies the padding whenever either bit is set.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GyDialogBottomSheetBindingImpl extends GyDialogBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_bottom_sheet, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 means mode changed and 0x2 means a full rebind. Starting at -1 leaves every bit set
     * until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public GyDialogBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GyDialogBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (QMUIRoundButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 37 is the id of the mode variable, the same id passed to notifyPropertyChanged in
        // setMode. The value is cast to Integer and unboxed, so it must be a non-null Integer.
        if (37 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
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
            // The flags are copied and cleared under the lock, so a setMode arriving during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int mode = mMode;
        int mboundView0Padding = 0;

        boolean modeInt16 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read mode == 16
                modeInt16 = mode == 16;
            if((dirtyFlags & 0x3L) != 0) {
                if(modeInt16) {
                        // Bits 0x4 and 0x8 only record which branch of the mode test was taken;
                        // nothing below reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mode == 16 ? 10dp : 0
                mboundView0Padding = ((modeInt16) ? (SizeUtils.dp2px(10f)) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Top padding is never set here, so it keeps its layout value.
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, mboundView0Padding);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, mboundView0Padding);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0Padding);
        }
    }
}
