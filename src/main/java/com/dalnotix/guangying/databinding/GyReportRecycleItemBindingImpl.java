/*
 * Keeps a report reason row in step with its ReportEntity through four dirty bits: a new or fully
 * changed entity sets 0x1, a content change 0x2, a checked change 0x4 and a full invalidate 0x8.
 * setEntity registers the entity as local field 0, so its change events come through onFieldChange
 * into onChangeEntity, which turns the field id into a bit and returns true to ask for a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose
 * masks those bits touch.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a ReportEntity into a reason row. The entity is observed, so setChecked on it moves the
 * check mark without the adapter redrawing the row.
 */
public class GyReportRecycleItemBindingImpl extends GyReportRecycleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GyReportRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvContent at 1 and ivCheck at 2, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GyReportRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the entity, in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // entity
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.ReportEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.ReportEntity Entity) {
        // Registering first moves the listener off any earlier entity at slot 0, so changes on an
        // old entity of a recycled row no longer mark this binding dirty.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 lies in both masks in executeBindings, so a new entity rewrites both the text
            // and the check mark.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.entity.ReportEntity) object, fieldId);
        }
        return false;
    }
    /**
     * An unknown field id sets no bit and returns false, so no rebind follows from it.
     */
    private boolean onChangeEntity(com.dalnotix.guangying.entity.ReportEntity Entity, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.dalnotix.guangying.BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.dalnotix.guangying.BR.checked) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.ReportEntity entity = mEntity;
        java.lang.String entityContent = null;
        boolean entityChecked = false;
        // These defaults apply when the entity is null: the text is set to null and the check mark
        // to INVISIBLE.
        int entityCheckedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8: the text is read on a new entity, a content change or a full
            // rebind, not on a checked change. Example: checked flips, the bits are 0x4, 0x4 & 0xb
            // is 0, so tvContent is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (entity != null) {
                        // read entity.content
                        entityContent = entity.getContent();
                    }
            }
            // 0xd is 0x1|0x4|0x8, so a content change alone does not touch the check mark.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (entity != null) {
                        // read entity.checked
                        entityChecked = entity.isChecked();
                    }


                    // read entity.checked ? View.VISIBLE : View.INVISIBLE
                    entityCheckedViewVISIBLEViewINVISIBLE = ((entityChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.ivCheck.setVisibility(entityCheckedViewVISIBLEViewINVISIBLE);
        }
        // Same mask as the read above, so the text is only set in a pass that read it.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): entity.content
        flag 2 (0x4L): entity.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
