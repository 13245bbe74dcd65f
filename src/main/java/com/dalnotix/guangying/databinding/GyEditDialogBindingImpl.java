/*
 * Binds the edit dialog so the clear icon shows only while the text field has text.
 * executeBindings reads etContent's text and sets ivClear to GONE when it is empty and VISIBLE
 * otherwise. On a full rebind it also installs a text watcher whose listener sets dirty bit 0x1
 * and requests another rebind, so every edit re-runs the visibility check. The watcher is attached
 * only when bit 0x2 is set, which happens at construction through invalidateAll. The layout
 * declares no variables.
 */
package com.dalnotix.guangying.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class GyEditDialogBindingImpl extends GyEditDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (the root frame layout) and 1 (ivClear) have no id entry here; mapBindings is
        // asked for 9 slots in all.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tv_negative, 5);
        sViewsWithIds.put(R.id.tv_positive, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }

    // Text changes in etContent mark the bindings dirty so ivClear visibility is re-evaluated
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks the outer binding, the same monitor that invalidateAll and executeBindings use
            // on mDirtyFlags.
            synchronized(GyEditDialogBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            GyEditDialogBindingImpl.this.requestRebind();
        }
    };

    private final QMUIRoundFrameLayout mboundView0;

    /**
     * Bit 0x1 means text changed and 0x2 means a full rebind; -1 leaves every bit set until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public GyEditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GyEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (QMUIRoundLinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Clears ivClear's tag once it has been mapped into the bindings array.
        this.ivClear.setTag(null);
        this.mboundView0 = (QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still refreshes ivClear, because the visibility step tests 0x3.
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
        // No variable is stored; the value passed in is ignored and the method returns true.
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
        int ivClearAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE = 0;
        boolean etContentAndroidTextIsEmpty = false;
        Editable etContentAndroidText = null;

        // Either a text change (0x1) or a full rebind (0x2) re-reads the text.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read etContent.getText()
                    etContentAndroidText = etContent.getText();

                    // read TextUtils.isEmpty(etContent.getText())
                    etContentAndroidTextIsEmpty = TextUtils.isEmpty(etContentAndroidText);
            if((dirtyFlags & 0x3L) != 0) {
                if(etContentAndroidTextIsEmpty) {
                        // Bits 0x4 and 0x8 only record the branch taken; nothing below reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(etContent.getText()) ? View.GONE : View.VISIBLE
                ivClearAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE = ((etContentAndroidTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only the full-rebind bit attaches the watcher, so passes triggered by the watcher itself
        // do not replace it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: typing "a" fires the listener and sets 0x1, and the next pass finds
            // non-empty text and sets VISIBLE. Deleting the character sets GONE again.
            this.ivClear.setVisibility(ivClearAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE);
        }
    }
}
