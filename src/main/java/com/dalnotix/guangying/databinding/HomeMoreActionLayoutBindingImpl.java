/*
 * Implements the more-action bar binding, whose only bound output is the collect icon chosen from
 * PostEntity.isIs_collection(). setEntity and the entity's change events set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits. If any of 0x1 (entity
 * replaced), 0x2 (field 28 changed) or 0x4 (full refresh) is set, it reloads the drawable through
 * AppCompatResources.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.PostEntity;

public class HomeMoreActionLayoutBindingImpl extends HomeMoreActionLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_comment and iv_message are found by id and placed in slots 2 and 3; ivCollect in slot
        // 1 and the root in slot 0 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment, 2);
        sViewsWithIds.put(R.id.iv_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeMoreActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeMoreActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivCollect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 test, so the next pass loads the icon even if no entity was
                // set; a null entity shows ic_home_item_collect.
                mDirtyFlags = 0x4L;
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
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.PostEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.PostEntity Entity) {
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
                return onChangeEntity((com.dalnotix.guangying.entity.PostEntity) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all sets 0x1, and one for field id 28 sets 0x2; both lead to the
     * same icon refresh. Any other field returns false without a rebind.
     */
    private boolean onChangeEntity(com.dalnotix.guangying.entity.PostEntity Entity, int fieldId) {
        if (fieldId == com.dalnotix.guangying.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets a new bit, which a later pass applies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable appCompatResourcesGetDrawableIvCollectContextIsCollectionIcHomeItemCollectedIcHomeItemCollect = null;
        PostEntity entity = mEntity;
        boolean isCollection = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null entity leaves isCollection false, so the uncollected drawable is chosen.
                if (entity != null) {
                    // read entity.isIs_collection()
                    isCollection = entity.isIs_collection();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isCollection) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isCollection ? R.drawable.ic_home_item_collected : R.drawable.ic_home_item_collect
                appCompatResourcesGetDrawableIvCollectContextIsCollectionIcHomeItemCollectedIcHomeItemCollect = AppCompatResources.getDrawable(ivCollect.getContext(), (isCollection) ? (R.drawable.ic_home_item_collected) : (R.drawable.ic_home_item_collect));
        }
        // Example: after the entity reports field 28 with isIs_collection() now true, dirtyFlags
        // is 0x2, which passes the 0x7 test, so ivCollect switches to ic_home_item_collected.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, appCompatResourcesGetDrawableIvCollectContextIsCollectionIcHomeItemCollectedIcHomeItemCollect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
