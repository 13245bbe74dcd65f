/*
 * Binds a UserEntity and a MineAccountViewModel onto the account screen: tvId shows the username,
 * tvPhone shows the telephone, and taps on tvPassword and tvDelete are forwarded to the view
 * model. Setters and entity change events set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads only the entity properties it needs, updates
 * the views, and then runs the included title bar's bindings. The entity is observed in local slot
 * 1 and the title binding in slot 0, while the click listeners read mViewModel at the moment of
 * the click.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class MineAccountActivityBindingImpl extends MineAccountActivityBinding implements com.dalnotix.guangying.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root at 0 includes base_common_title_view at slot 5, slots 6 to
        // 8 come from view ids, and slots 1 to 4 are the bound text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {5},
            new int[] {R.layout.base_common_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.text3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 carries source id 1 and this listener carries source id 2; both call back into
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback19;

    public MineAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included title binding, and 1 for the entity registered
        // in setEntity.
        super(bindingComponent, root, 2
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[5]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[6]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[7]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlBaseCommonTitleView);
        this.tvDelete.setTag(null);
        this.tvId.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 2);
        // invalidateAll has to run after both callbacks exist, because its bit 0x10 is what makes
        // executeBindings attach them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It is in both text masks (0x1a and 0x12), and
                // it alone gates attaching the click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 20 and 60 match the notifyPropertyChanged calls in setEntity and setViewModel; any
        // other id returns false.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.mine.MineAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        // Points slot 1 at the new entity, so its property changes reach onChangeEntity and a
        // replaced entity stops notifying this binding. A null entity clears the slot.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is in both text masks, so a new entity refreshes tvId and tvPhone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnotix.guangying.mine.MineAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so a new view model changes no view. The
            // click handlers read mViewModel when a view is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
            case 1 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        // Field id 0 means the whole entity changed, and it is handled like a new entity (bit
        // 0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // Field id 58 sets bit 0x8, which only the tvId mask 0x1a contains. Such a change
            // rereads username and updates tvId, while telephone is neither read nor rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock lets bits set during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        com.dalnotix.guangying.mine.MineAccountViewModel viewModel = mViewModel;
        java.lang.String entityUsername = null;
        java.lang.String entityTelephone = null;

        if ((dirtyFlags & 0x1aL) != 0) {


            // telephone is read only for bit 0x2 or 0x10, so a username-only change (0x8) skips
            // it.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (entity != null) {
                        // read entity.telephone
                        entityTelephone = entity.getTelephone();
                    }
            }
            // username is read for any of 0x2, 0x8 or 0x10. A null entity leaves both strings
            // null, which clears both texts.
            if (entity != null) {
                // read entity.username
                entityUsername = entity.getUsername();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidate. They never need re-attaching,
            // because they look up the view model on each click.
            this.tvDelete.setOnClickListener(mCallback19);
            this.tvPassword.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, entityUsername);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, entityTelephone);
        }
        // The included title bar binds after this binding's own views, on every pass.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback18 on tvPassword and opens the password page through the
            // view model.
            case 1: {
                // viewModel
                com.dalnotix.guangying.mine.MineAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startPasswordPage();
                }
                break;
            }
            // Source id 2 is mCallback19 on tvDelete and asks the view model to delete the
            // account. With no view model set, the tap is ignored.
            case 2: {
                // viewModel
                com.dalnotix.guangying.mine.MineAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBaseCommonTitleView
        flag 1 (0x2L): entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): entity.username
        flag 4 (0x10L): null
    flag mapping end*/
}
