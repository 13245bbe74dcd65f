/*
 * Binds the main screen's drawer layout to a UserEntity and a MainViewModel. It maps the inflated
 * view tree into fields, wires six click listeners and one switch listener, and keeps the privacy
 * switch in step with the entity. Setters and observed-field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Clicks and switch changes arrive with a source id and
 * go to the view model read at that moment, while the included bottom-navigation binding is
 * invalidated, checked, rebound and given the lifecycle owner together with this one.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainActivityBindingImpl extends MainActivityBinding implements com.dalnotix.guangying.generated.callback.OnClickListener.Listener, com.dalnotix.guangying.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are fifteen binding slots in all. Slot 1, the FrameLayout, hosts the
     * include_main_bottom_navigation layout, and the binding of that layout lands in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_bottom_navigation"},
            new int[] {10},
            new int[] {com.dalnotix.guangying.R.layout.include_main_bottom_navigation});
        // Views found by id go into slots 11 to 14; the constructor passes them to the superclass,
        // but no expression below updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.vp_base, 11);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.container_private, 12);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.text1, 13);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.text2, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Receives a top padding equal to the status bar height, but only on a pass where bit 0x8 is
     * set.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView2;
    /**
     * Each click listener carries the source id that _internalCallbackOnClick switches on:
     * mCallback7 is id 1 (tvQrcode), 8 is 2 (tvCollection), 9 is 3 (tvAccount), 11 is 5
     * (tvFeedback), 12 is 6 (tvAbout) and 13 is 7 (tvLogout).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * The switch listener has source id 4 and is routed to _internalCallbackOnCheckedChanged.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;

    /**
     * mapBindings walks the root into a 15-slot array using the include and id tables, and the
     * private constructor casts each slot to its view type.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the entity and slot 1 for the
        // included navigation binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.dalnotix.guangying.databinding.IncludeMainBottomNavigationBinding) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the container of the include, so the include's changes arrive through
        // onFieldChange slot 1.
        setContainedBinding(this.includeNav);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.switchPrivate.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCollection.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvLogout.setTag(null);
        this.tvQrcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.dalnotix.guangying.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback9 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dalnotix.guangying.generated.callback.OnClickListener(this, 5);
        // The listeners must exist before this call, because the first pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the first-pass bit; the 0x9 mask in
                // executeBindings also matches it, so a full pass refreshes both the one-time
                // setup and the privacy switch.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so the whole screen is redrawn in one pass.
        includeNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if any dirty bit is set here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than 20 (setEntity) or 60 (setViewModel), so a
        // caller can tell the variable was ignored. These are the same ids the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        // Moves the slot-0 observation from the old entity to the new one, so later entity changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The view model is not observed and no executeBindings mask tests bit 0x4 alone. Click
     * handlers read mViewModel when the click happens, so a new view model takes effect without
     * any view being rebound.
     */
    public void setViewModel(@Nullable com.dalnotix.guangying.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the entity and 1 the included binding. Any
        // other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 1 :
                return onChangeIncludeNav((com.dalnotix.guangying.databinding.IncludeMainBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; any other property id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNav(com.dalnotix.guangying.databinding.IncludeMainBottomNavigationBinding IncludeNav, int fieldId) {
        // The same rule applies to the include; bit 0x2 is tested by no mask below, since
        // executeBindingsOn rebinds the include itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter called while views are being
        // updated then sets fresh bits for another pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        int entityPrivacy = 0;
        com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
        boolean entityPrivacyInt2 = false;

        // Mask 0x9 means the entity changed or this is the first pass. For example, privacy_type 2
        // makes entityPrivacyInt2 true and the switch is checked. A null entity leaves
        // entityPrivacy at 0, so the switch is unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (entity != null) {
                    // read entity.privacy_type
                    entityPrivacy = entity.getPrivacy_type();
                }


                // read entity.privacy_type == 2
                entityPrivacyInt2 = (entityPrivacy) == (2);
            if((dirtyFlags & 0x9L) != 0) {
                if(entityPrivacyInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This block runs only after invalidateAll: the status bar padding and all seven listeners
        // are set then, not on each entity change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView2, com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(getRoot().getContext()));
            // Because the InverseBindingListener is null, switch changes are not written back into
            // the entity; they reach the view model only through mCallback10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPrivate, mCallback10, (androidx.databinding.InverseBindingListener) null);
            this.tvAbout.setOnClickListener(mCallback12);
            this.tvAccount.setOnClickListener(mCallback9);
            this.tvCollection.setOnClickListener(mCallback8);
            this.tvFeedback.setOnClickListener(mCallback11);
            this.tvLogout.setOnClickListener(mCallback13);
            this.tvQrcode.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listeners are attached earlier in the same pass, so a change of checked state
            // here also invokes mCallback10 and, when a view model is set, its onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivate, entityPrivacyInt2);
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeNav);
    }
    /**
     * mViewModel is read anew on each click, and a null view model drops the click. Each handler
     * receives drawerLayout rather than the clicked view, except logout, which takes no argument.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startQRCodePage(drawerLayout);
                }
                break;
            }
            case 2: {
                // viewModel
                com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startCollectionPage(drawerLayout);
                }
                break;
            }
            case 3: {
                // viewModel
                com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startAccountPage(drawerLayout);
                }
                break;
            }
            case 5: {
                // viewModel
                com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startFeedbackPage(drawerLayout);
                }
                break;
            }
            case 6: {
                // viewModel
                com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startAbout(drawerLayout);
                }
                break;
            }
            case 7: {
                // viewModel
                com.dalnotix.guangying.MainViewModel viewModel = mViewModel;
                // logout is static, so no null check on viewModel
                com.dalnotix.guangying.MainViewModel.logout();
                break;
            }
        }
    }
    /**
     * The source id is not checked, because id 4 is the only checked-change listener. The switch
     * and its new state go straight to the view model when one is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalnotix.guangying.MainViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): includeNav
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.privacy_type == 2 ? true : false
        flag 5 (0x20L): entity.privacy_type == 2 ? true : false
    flag mapping end*/
}
