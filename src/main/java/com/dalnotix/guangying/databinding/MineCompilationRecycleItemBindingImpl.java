/*
 * Shows a CompilationEntity's name in a single TextView that is also the layout root. setEntity
 * and whole-object change notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the bits and, if either was set, writes the entity's name, or null, to the text.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.entity.CompilationEntity;

public class MineCompilationRecycleItemBindingImpl extends MineCompilationRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are listed because the only view is the root, which mapBindings reaches by
        // its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public MineCompilationRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MineCompilationRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Slot 0 is the root itself, so mboundView0 and the root are the same TextView.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping at the end, 0x2 is the full-refresh bit and 0x1 marks the
                // entity.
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
        // Id 20 is the only variable this layout accepts; any other id returns false.
        if (20 == variableId) {
            setEntity((CompilationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable CompilationEntity Entity) {
        // Registering slot 0 on the new entity routes its change notifications to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((CompilationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(CompilationEntity Entity, int fieldId) {
        // Only fieldId 0, a whole-object change, triggers a rebind; notifications for individual
        // fields return false and leave the text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock lets a setEntity call made during this pass set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        CompilationEntity entity = mEntity;
        java.lang.String entityName = null;

        // Either the entity bit or the full-refresh bit leads to a text update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves entityName null, which clears the TextView.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView0, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
