/*
 * Drives the moment filter bar from a ShareMomentViewModel: the year text, the member text and the
 * clear icon's visibility. Five observed slots report changes to onFieldChange: the member
 * ObservableField, the UserEntity it holds, the overlay-date and end-time ObservableFields, and
 * the view model itself. Their handlers OR bits into mDirtyFlags, and setViewModel and
 * invalidateAll add bits directly. executeBindings takes a snapshot of the flags, then re-reads
 * and re-registers only the sources whose masks match, and writes only the views whose masks
 * match. A change to one field therefore touches only the views that depend on it.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class CommonMomentFilterLayoutBindingImpl extends CommonMomentFilterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only group and tvDot are found by id. The root and slots 1 to 3 (tvYear, tvMember,
        // ivClear) are found by their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.tv_dot, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonMomentFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: root 0, the three tagged views 1 to 3, and the id-mapped group and
        // tvDot at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonMomentFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the observed slots 0 to 4 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (com.dalnotix.guangying.view.GroupView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMember.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask that executeBindings tests, so a full invalidation
                // re-reads every source and rewrites every bound view.
                mDirtyFlags = 0x800L;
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
        // 60 is the id of the viewModel variable
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.share.ShareMomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotix.guangying.share.ShareMomentViewModel ViewModel) {
        // Slot 4 observes the view model itself, so its property notifications reach
        // onChangeViewModel. Passing null drops the previous listener.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every source and view mask, so a new view model refreshes everything on
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property (id 60) changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and setViewModel. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMember((androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMMemberGet((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 2 :
                return onChangeViewModelMOverlayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dalnotix.guangying.share.ShareMomentViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeViewModelMMember(androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity> ViewModelMMember, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 forces the member chain to be re-read. Replacing the held UserEntity
                        // also sets 0x400, which is in mask 0xc10, so the clear icon's visibility
                        // is refreshed too.
                        mDirtyFlags |= 0x401L;
                }
                return true;
            }
            // Property ids 49, 42, 58 and 19 all map to 0x20. That bit is in mask 0x833, so any of
            // them recomputes the member text without touching the year or the visibility.
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMMemberGet(com.dalnotix.guangying.entity.UserEntity ViewModelMemberGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-entity change sets 0x2. This re-reads the member chain and
                        // recomputes the member text but, unlike the field-level change, leaves
                        // visibility alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMOverlayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMOverlayDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x204: 0x4 re-registers the overlay field, and 0x200 is in mask 0xa10,
                        // which refreshes the year text.
                        mDirtyFlags |= 0x204L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x408: 0x8 re-registers the end-time field, and 0x400 is in mask 0xc10,
                        // which refreshes the clear icon. Example: setting the end time gives
                        // 0x408, which ANDs to zero with 0x9f3, 0x833 and 0xa10, so only ivClear
                        // is written.
                        mDirtyFlags |= 0x408L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalnotix.guangying.share.ShareMomentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A fieldId of 0 on the view model sets 0x10, which is in every mask.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Property 63 sets 0x200; among the view masks, only the year-text mask 0xa10 contains
            // that bit.
            case 63: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Property 21 sets 0x400; among the view masks, only the visibility mask 0xc10
            // contains that bit.
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelMMemberDisplayName = null;
        boolean androidUtilsTextUtilsIsEmptyViewModelMMemberDisplayName = false;
        int viewModelFilterViewVisibility = 0;
        com.dalnotix.guangying.entity.UserEntity viewModelMMemberGet = null;
        androidx.databinding.ObservableField<com.dalnotix.guangying.entity.UserEntity> viewModelMMember = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOverlayDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEndTime = null;
        java.lang.String viewModelYearDate = null;
        com.dalnotix.guangying.share.ShareMomentViewModel viewModel = mViewModel;
        java.lang.String tvMemberText = null;
        java.lang.String stringBuilderToString = null;

        // 0xfff covers bits 0 to 11, which includes every bit the listeners and setters can set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0x9f3 gathers every bit that can alter the member chain. Both member registrations
            // are refreshed here, so the listeners follow a newly set ObservableField or
            // UserEntity.
            if ((dirtyFlags & 0x9f3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mMember
                    viewModelMMember = viewModel.mMember;
                }
                updateRegistration(0, viewModelMMember);


                if (viewModelMMember != null) {
                    // read viewModel.mMember.get()
                    viewModelMMemberGet = viewModelMMember.get();
                }
                // Registering the held UserEntity in slot 1 routes its own property changes to
                // onChangeViewModelMMemberGet.
                updateRegistration(1, viewModelMMemberGet);
                if ((dirtyFlags & 0x893L) != 0) {
                    if (viewModelMMemberGet != null) {
                        // read viewModel.mMember.get().nickname
                        viewModelMMemberGet.getNickname();
                    }
                }
                if ((dirtyFlags & 0x913L) != 0) {
                    if (viewModelMMemberGet != null) {
                        // read viewModel.mMember.get().username
                        viewModelMMemberGet.getUsername();
                    }
                }
                if ((dirtyFlags & 0x853L) != 0) {
                    if (viewModelMMemberGet != null) {
                        // read viewModel.mMember.get().remark
                        viewModelMMemberGet.getRemark();
                    }
                }
                // A null member, a null entity or an empty display name all give false here.
                if ((dirtyFlags & 0x833L) != 0) {
                    // read viewModel.mMember.get().displayName
                    viewModelMMemberDisplayName = viewModelMMemberGet != null ? viewModelMMemberGet.getDisplayName() : null;

                    // read !TextUtils.isEmpty(viewModel.mMember.get().displayName)
                    androidUtilsTextUtilsIsEmptyViewModelMMemberDisplayName = !(android.text.TextUtils.isEmpty(viewModelMMemberDisplayName));
                    if((dirtyFlags & 0x833L) != 0) {
                        if(androidUtilsTextUtilsIsEmptyViewModelMMemberDisplayName) {
                                // 0x2000 (non-empty name) and 0x1000 (empty name) exist only in
                                // this local copy, and they select which text branch runs below.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
            // Re-registration is needed only for a new overlay field or view model (0x4, 0x10) or
            // a full invalidation; the field's value is not read here.
            if ((dirtyFlags & 0x814L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOverlayDate
                        viewModelMOverlayDate = viewModel.mOverlayDate;
                    }
                updateRegistration(2, viewModelMOverlayDate);
            }
            if ((dirtyFlags & 0x818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndTime
                        viewModelMEndTime = viewModel.mEndTime;
                    }
                updateRegistration(3, viewModelMEndTime);
            }
            // The visibility comes from the view model's getter, which is called again on bits
            // 0x10, 0x400 and 0x800.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFilterViewVisibility()
                        viewModelFilterViewVisibility = viewModel.getFilterViewVisibility();
                    }
            }
            // The year text is re-read on bits 0x10, 0x200 and 0x800, so an overlay-date change or
            // property 63 refreshes it.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getYearDate()
                        viewModelYearDate = viewModel.getYearDate();
                    }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read ("和") + (viewModelMMemberDisplayName) + ("的共同时刻")
                stringBuilderToString = ("和") + (viewModelMMemberDisplayName) + ("的共同时刻");
        }
        if ((dirtyFlags & 0x833L) != 0) {

            // When the display name is empty, tvMemberText stays null, and null is what the
            // TextView receives below.
            if (androidUtilsTextUtilsIsEmptyViewModelMMemberDisplayName) {
                tvMemberText = stringBuilderToString;
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.ivClear.setVisibility(viewModelFilterViewVisibility);
        }
        if ((dirtyFlags & 0x833L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMember, tvMemberText);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelYearDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
