/*
 * Concrete binding for the conversation-list layout, which has no layout variables of its own.
 * Construction maps the root, the included title bar and the conversation view into three slots,
 * then invalidates. Its dirty mask uses bit 0 for title-bar changes and bit 1 for a full
 * invalidation. executeBindings clears the mask and only flushes the included title binding.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class MessageChatListActivityBindingImpl extends MessageChatListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the binding inflated for the base_common_title_view include inside the
        // root; R.id.conversation maps to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {R.layout.base_common_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageChatListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageChatListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[2]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title binding's container, so rebind requests from the child are
        // routed through this one.
        setContainedBinding(this.rlBaseCommonTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidation flag in the mask mapping below; assigning it also
                // discards the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        rlBaseCommonTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the child's pending state is
            // read afterwards, outside it.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes data with the same lifecycle as this
        // screen.
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks a title-bar change, and returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so any bits set while it flushes stay
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBaseCommonTitleView
        flag 1 (0x2L): null
    flag mapping end*/
}
