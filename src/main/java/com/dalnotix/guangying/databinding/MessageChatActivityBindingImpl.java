/*
 * Binds the chat screen's layout: a constraint-layout root that holds an included title bar and a
 * chat layout view, plus a MessageChatViewModel variable. The static tables tell mapBindings how
 * to fill a three-slot array, which the private constructor hands to the superclass: slot 0 is the
 * root, slot 1 the included title binding and slot 2 the chat view. A 64-bit dirty mask guarded by
 * this object records pending work. invalidateAll and title-bar change callbacks set bits in it,
 * and executeBindings clears it and flushes the included title binding.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class MessageChatActivityBindingImpl extends MessageChatActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots to match the array that mapBindings builds; the include tag
        // base_common_title_view inside the root at slot 0 is inflated from that layout, and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {R.layout.base_common_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The chat view is found by its id and placed in slot 2, which the constructor casts to
        // ChatLayout.
        sViewsWithIds.put(R.id.chat_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // which onFieldChange listens to.
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[2]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag once mapping is done; setRootTag then attaches this
        // binding to the root view, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlBaseCommonTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 rather than OR-ing it in, so the constructor's call also drops the
                // all-ones start value; the child is invalidated too, so its views refresh in the
                // same pass.
                mDirtyFlags = 0x4L;
        }
        rlBaseCommonTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlBaseCommonTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the generated id of the "viewModel" variable
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.message.MessageChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotix.guangying.message.MessageChatViewModel ViewModel) {
        // Only stores the reference: executeBindings reads no view-model values, so no dirty bit
        // is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding; any other id returns false and
                // triggers nothing.
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole child changed; bit 0 records it, and returning
                    // true asks the base class to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child flush starts, so any bits set
            // during that flush stay pending for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
