package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

/**
 * Binds a TopicEntity into a topic-sheet row: the name goes to tvName and the used count, as
 * "N条动态", to tvCount; the create row (no id) shows its used_count text as it is. Dirty bit 0x1
 * marks an entity change and 0x2 a full rebind.
 */
public class GyPostTopicSheetRecycleItemBindingImpl extends GyPostTopicSheetRecycleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The topic icon has no expression; it is found by id into slot 3.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GyPostTopicSheetRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GyPostTopicSheetRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the entity, in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // entity
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.TopicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalnotix.guangying.entity.TopicEntity Entity) {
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
                return onChangeEntity((com.dalnotix.guangying.entity.TopicEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.TopicEntity Entity, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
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
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.TopicEntity entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityServerId = null;
        java.lang.String entityUsedCount = null;
        java.lang.String entityUsedCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.serverId
                    entityServerId = entity.getServerId();
                    // read entity.used_count
                    entityUsedCount = entity.getUsed_count();
                }


                // read entity.serverId == null ? entity.used_count : entity.used_count + "条动态"
                entityUsedCountText = ((entityServerId) == (null)) ? (entityUsedCount) : (entityUsedCount + "条动态");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, entityUsedCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
