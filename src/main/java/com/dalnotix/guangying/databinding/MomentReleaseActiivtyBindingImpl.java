/*
 * Keeps the moment release screen in step with a MomentReleaseViewModel, in both directions.
 * Setting the view model registers it as observed field 0. Each binding pass then reads its moment
 * entity, place entity and member list, registers the entity and the list for change events, and
 * writes their values into the five bound views. Text watchers on the two EditTexts send user
 * edits back into the same entity. A 64-bit mDirtyFlags mask, read and written only under
 * synchronized(this), records which inputs changed, so a pass updates only the views that depend
 * on them. The included title-bar binding is invalidated, checked and executed together with this
 * one.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the moment release screen. etTitle and etComment are two-way bound to the moment's name
 * and content; tvDate shows its date, tvLocation the chosen place and tvMember the number of
 * invited members.
 */
public class MomentReleaseActiivtyBindingImpl extends MomentReleaseActiivtyBinding  {

    /**
     * Describes the included layouts per parent slot; mapBindings uses it to create the child
     * binding and store it in the right slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root at 0, the included title bar at 1, the five bound views at 2
        // to 6 and the id'd views at 7 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root LinearLayout, holds one include of base_common_title_view, and that
        // include's binding goes into bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {1},
            new int[] {com.dalnotix.guangying.R.layout.base_common_title_view});
        // Maps the ids of views that have no expressions to fixed slots. The five bound views get
        // their slots from their layout tags instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotix.guangying.R.id.guide1, 7);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.guide2, 8);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.view1, 9);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.view2, 10);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.rv_media, 11);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.view3, 12);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.flow, 13);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.text1, 14);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.text2, 15);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.text3, 16);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.view4, 17);
        sViewsWithIds.put(com.dalnotix.guangying.R.id.view5, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding: the typed title goes into viewModel.mMomentEntity.name.
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the title EditText's text changes. It reads the current text and passes it to
        // setName. If the view model or its moment entity is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mMomentEntity.name
            //         is viewModel.mMomentEntity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            com.dalnotix.guangying.share.MomentReleaseViewModel viewModel = mViewModel;
            // viewModel.mMomentEntity
            com.dalnotix.guangying.entity.MomentEntity viewModelMMomentEntity = null;



            if ((viewModel) != (null)) {


                // Reads the entity at the moment of the edit, so a replaced entity receives the
                // text even before the next binding pass.
                viewModelMMomentEntity = viewModel.mMomentEntity;
                if ((viewModelMMomentEntity) != (null)) {




                    viewModelMMomentEntity.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: the typed description goes into viewModel.mMomentEntity.content.
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the title listener, but for the comment EditText and setContent; a null view
        // model or entity drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.mMomentEntity.content
            //         is viewModel.mMomentEntity.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel
            com.dalnotix.guangying.share.MomentReleaseViewModel viewModel = mViewModel;
            // viewModel.mMomentEntity
            com.dalnotix.guangying.entity.MomentEntity viewModelMMomentEntity = null;



            if ((viewModel) != (null)) {


                viewModelMMomentEntity = viewModel.mMomentEntity;
                if ((viewModelMMomentEntity) != (null)) {




                    viewModelMMomentEntity.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and returns a 19-slot array, filled through the
     * include table, the id table and the bound views' tags.
     */
    public MomentReleaseActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the base class's final fields. The index order must match the tables in
     * the static block, or the casts fail.
     */
    private MomentReleaseActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: viewModel (0), viewModel.mMomentEntity (1),
        // viewModel.mMemberList (2) and the included title bar (3).
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[14]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[15]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The tags only served to find the bound views during mapping, so they are reset to null
        // here.
        this.etComment.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the title bar's binding, so the child is executed from
        // this binding's executeBindings.
        setContainedBinding(this.rlBaseCommonTitleView);
        this.tvDate.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMember.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from the
        // root.
        setRootTag(root);
        // Schedules a first full pass, which also attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask executeBindings tests (0x77, 0x63, 0x51, 0x45,
                // 0x43, 0x40), so setting it alone rereads and rewrites everything. It is also the
                // only flag that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        // Forces the child to do a full pass as well, because it keeps its own dirty flags.
        rlBaseCommonTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own flags or the title bar's binding still need a
        // pass.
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
        // Variable id 60 is the only one this binding accepts, and it is the same id reported by
        // notifyPropertyChanged in setViewModel. Any other id returns false.
        boolean variableSet = true;
        // viewModel
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.share.MomentReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation from the old view model to the new one, or removes it
     * when the argument is null. Bit 0x1 is in masks 0x63, 0x51, 0x45 and 0x43, so the next pass
     * rewrites every bound text.
     */
    public void setViewModel(@Nullable com.dalnotix.guangying.share.MomentReleaseViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the viewModel variable changed, then schedules
        // the pass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 view model, 1 moment entity, 2
        // member list, 3 title bar. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dalnotix.guangying.share.MomentReleaseViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMMomentEntity((com.dalnotix.guangying.entity.MomentEntity) object, fieldId);
            case 2 :
                return onChangeViewModelMMemberList((androidx.databinding.ObservableList<com.dalnotix.guangying.entity.UserEntity>) object, fieldId);
            case 3 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalnotix.guangying.share.MomentReleaseViewModel ViewModel, int fieldId) {
        // A change to all properties sets bit 0x1, which rereads every branch.
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.dalnotix.guangying.BR.placeEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMomentEntity(com.dalnotix.guangying.entity.MomentEntity ViewModelMMomentEntity, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.dalnotix.guangying.BR.custom_date) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list event arriving here sets 0x4, which flows through mask 0x45 to tvMember only.
     */
    private boolean onChangeViewModelMMemberList(androidx.databinding.ObservableList<com.dalnotix.guangying.entity.UserEntity> ViewModelMMemberList, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x8, so a title-bar change only leads to a pass that ends
     * in executeBindingsOn for that binding.
     */
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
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
        // The flags are copied and cleared under the lock. A change during the pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.share.MomentReleaseViewModel viewModel = mViewModel;
        com.dalnotix.guangying.entity.MomentEntity viewModelMMomentEntity = null;
        java.lang.String viewModelMMomentEntityName = null;
        java.lang.String viewModelMMomentEntityContent = null;
        java.lang.String viewModelMMomentEntityYMDCustomDate = null;
        com.dalnotix.guangying.entity.PlaceEntity viewModelMPlaceEntity = null;
        java.lang.String viewModelMPlaceEntityName = null;
        androidx.databinding.ObservableList<com.dalnotix.guangying.entity.UserEntity> viewModelMMemberList = null;
        int viewModelMMemberListSize = 0;
        java.lang.String tvMemberText = null;

        // 0x77 is the union of the three read masks below; when only 0x8 is set, all reads are
        // skipped.
        if ((dirtyFlags & 0x77L) != 0) {


            // Mask 0x63 covers bits 0, 1, 5 and 6: a new view model, an entity-wide change, a date
            // change or a full invalidation.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMomentEntity
                        viewModelMMomentEntity = viewModel.mMomentEntity;
                    }
                    // Registering on each pass follows a swapped-in entity. A null entity removes
                    // the registration, and the texts become null.
                    updateRegistration(1, viewModelMMomentEntity);


                    if (viewModelMMomentEntity != null) {
                        // read viewModel.mMomentEntity.name
                        viewModelMMomentEntityName = viewModelMMomentEntity.getName();
                        // read viewModel.mMomentEntity.content
                        viewModelMMomentEntityContent = viewModelMMomentEntity.getContent();
                        // read viewModel.mMomentEntity.yMDCustomDate
                        viewModelMMomentEntityYMDCustomDate = viewModelMMomentEntity.getYMDCustomDate();
                    }
            }
            // Mask 0x51 covers bits 0, 4 and 6. mPlaceEntity itself is never registered, so
            // changes inside it only appear after a view model placeEntity notice or a full pass.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPlaceEntity
                        viewModelMPlaceEntity = viewModel.mPlaceEntity;
                    }


                    if (viewModelMPlaceEntity != null) {
                        // read viewModel.mPlaceEntity.name
                        viewModelMPlaceEntityName = viewModelMPlaceEntity.getName();
                    }
            }
            // Mask 0x45 covers bits 0, 2 and 6, the only inputs that affect the member count.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMemberList
                        viewModelMMemberList = viewModel.mMemberList;
                    }
                    updateRegistration(2, viewModelMMemberList);


                    // A null list leaves the size at 0.
                    if (viewModelMMemberList != null) {
                        // read viewModel.mMemberList.size()
                        viewModelMMemberListSize = viewModelMMemberList.size();
                    }


                    // read viewModel.mMemberList.size() > 0 ? viewModel.mMemberList.size() + "位成员" : null
                    tvMemberText = ((viewModelMMemberListSize > 0) ? (viewModelMMemberListSize + "位成员") : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelMMomentEntityContent);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an edit
            // written back through the inverse listener does not reset the EditText and its
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelMMomentEntityName);
        }
        // Watchers are attached only on passes that carry 0x40, which are the first pass and each
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            // The last argument is the inverse listener that copies typed text into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // Uses the same mask as the entity read, so a custom_date change alone still reaches
        // tvDate.
        if ((dirtyFlags & 0x63L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelMMomentEntityYMDCustomDate);
        }
        // A null place or name sets empty text.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelMPlaceEntityName);
        }
        // tvMemberText is null unless the list has at least one item.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMember, tvMemberText);
        }
        // Runs on every pass whatever the flags are. The child checks its own dirty state and
        // returns if there is nothing to do.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mMomentEntity
        flag 2 (0x4L): viewModel.mMemberList
        flag 3 (0x8L): rlBaseCommonTitleView
        flag 4 (0x10L): viewModel.placeEntity
        flag 5 (0x20L): viewModel.mMomentEntity.custom_date
        flag 6 (0x40L): null
    flag mapping end*/
}
