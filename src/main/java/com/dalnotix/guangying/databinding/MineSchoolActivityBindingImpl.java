/*
 * Shows and edits a user's school entry. The entity's school name, graduation flag and admission
 * time fill the name field, the checkbox and the year label, and the two inverse listeners write
 * the user's edits back into the same school object. Bits in mDirtyFlags mark what changed: 0x1 is
 * the title include, 0x2 the entity, 0x4 the school, 0x8 the view model and 0x10 a full refresh.
 * executeBindings snapshots those bits and updates only the views whose masks they hit. Each pass
 * also moves the observer on local field 2 to whatever school the entity holds at that moment.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.SchoolEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MineSchoolViewModel;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public class MineSchoolActivityBindingImpl extends MineSchoolActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the title include sits in slot 4 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {4},
            new int[] {R.layout.base_common_title_view});
        // The three static labels are found by id and take slots 5 to 7, after every bound view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.text3, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbGraduateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.school.isGraduation
            boolean entitySchoolIsGraduation = cbGraduate.isChecked();
            UserEntity entity = mEntity;
            if (entity != null) {
                SchoolEntity entitySchool = entity.getSchool();
                if (entitySchool != null) {
                    // read entity.school.isGraduation = entitySchoolIsGraduation
                    entitySchool.setIs_graduation(entitySchoolIsGraduation);
                }
            }
        }
    };
    /**
     * Copies the field's text into the school's name whenever the user edits it; edits are not
     * stored while there is no entity or school.
     */
    private InverseBindingListener etSchoolandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.school.name
            String entitySchoolName = TextViewBindingAdapter.getTextString(etSchool);
            UserEntity entity = mEntity;
            if (entity != null) {
                SchoolEntity entitySchool = entity.getSchool();
                if (entitySchool != null) {
                    // read entity.school.name = entitySchoolName
                    entitySchool.setName(entitySchoolName);
                }
            }
        }
    };

    public MineSchoolActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots: 0 root, 1 school field, 2 year, 3 checkbox, 4
        // include, 5 to 7 labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineSchoolActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is the title include, 1 is the entity and 2 is the
        // school reached through it.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[3]
            , (EditText) bindings[1]
            , (BaseCommonTitleViewBinding) bindings[4]
            , (GyMediumBoldTextView) bindings[5]
            , (GyMediumBoldTextView) bindings[6]
            , (GyMediumBoldTextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.cbGraduate.setTag(null);
        this.etSchool.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.rlBaseCommonTitleView);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10; that bit triggers the first full bind and
        // attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, including 0x10 itself, which is
                // the only one that installs the listeners.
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
        // Ids other than the entity's and the view model's are rejected with false.
        boolean variableSet = true;
        if (20 == variableId) {
            setEntity((UserEntity) variable);
        }
        else if (60 == variableId) {
            setViewModel((MineSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable UserEntity Entity) {
        // Observing the entity as local field 1 means that when it reports a full change,
        // onChangeEntity sets 0x2.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MineSchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x1e only, so a new view model refreshes the year label and
            // leaves the checkbox and name untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((BaseCommonTitleViewBinding) object, fieldId);
            case 1 :
                return onChangeEntity((UserEntity) object, fieldId);
            case 2 :
                // The school is observed separately, so changes to it are seen even when the
                // entity itself reports none.
                return onChangeEntitySchool((SchoolEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntitySchool(SchoolEntity EntitySchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is part of both masks, so a change on the school refreshes the checkbox,
                    // name and year.
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits under one lock means a change that arrives mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        UserEntity entity = mEntity;
        CharSequence viewModelGetAdmissionTimeEntitySchoolInTime = null;
        MineSchoolViewModel viewModel = mViewModel;
        String entitySchoolName = null;
        Boolean entitySchoolIsGraduation = null;
        boolean safeUnboxEntitySchoolIsGraduation = false;
        SchoolEntity entitySchool = null;
        String entitySchoolInTime = null;

        // 0x1e is 0x10 | 0x8 | 0x4 | 0x2, so any bound change enters here and re-reads the school.
        if ((dirtyFlags & 0x1eL) != 0) {

                    if (entity != null) {
                        // read entity.school
                        entitySchool = entity.getSchool();
                    }
                    // Moves the field-2 observer to the school reached now. That keeps the
                    // observer correct after setEntity or after the entity swaps its school.
                    updateRegistration(2, entitySchool);


                    if (entitySchool != null) {
                        // read entity.school.inTime
                        entitySchoolInTime = entitySchool.getIn_time();
                    }


                    // With a null school the view model receives a null inTime; with a null view
                    // model the year label is cleared.
                    if (viewModel != null) {
                        // read viewModel.getAdmissionTime(entity.school.inTime)
                        viewModelGetAdmissionTimeEntitySchoolInTime = viewModel.getAdmissionTime(entitySchoolInTime);
                    }
            // 0x16 drops the view model bit 0x8; for example, setViewModel alone gives 0x8 & 0x16
            // = 0, so the name and checkbox are skipped.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (entitySchool != null) {
                        // read entity.school.name
                        entitySchoolName = entitySchool.getName();
                        // read entity.school.isGraduation
                        entitySchoolIsGraduation = entitySchool.getIs_graduation();
                    }


                    // read safeUnbox(entity.school.isGraduation)
                    safeUnboxEntitySchoolIsGraduation = ViewDataBinding.safeUnbox(entitySchoolIsGraduation);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbGraduate, safeUnboxEntitySchoolIsGraduation);
            TextViewBindingAdapter.setText(this.etSchool, entitySchoolName);
        }
        // Listeners are installed only on a full refresh, so ordinary passes do not attach them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbGraduate, (CompoundButton.OnCheckedChangeListener)null, cbGraduateandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSchool, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSchoolandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.tvYear, viewModelGetAdmissionTimeEntitySchoolInTime);
        }
        // Finishes the included title bar's pending bindings after this layout's own views.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
