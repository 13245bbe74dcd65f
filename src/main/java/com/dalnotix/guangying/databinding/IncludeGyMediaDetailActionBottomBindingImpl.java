/*
 * Shows the delete button only when the current member id equals the entity's owner id. Setting
 * either variable, directly or through setVariable with ids 20 and 40, stores it, raises a dirty
 * bit and schedules a rebind. Property changes reported by the observed entity raise the entity
 * bit through onFieldChange. executeBindings takes and clears the bits under the lock, recomputes
 * the comparison and sets ivDelete to VISIBLE or GONE. The close and download views are only
 * located, never bound.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.ResourcesEntity;

public class IncludeGyMediaDetailActionBottomBindingImpl extends IncludeGyMediaDetailActionBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDelete has no id entry; it fills slot 1 as a bound view, and its tag is cleared in the
        // constructor.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeGyMediaDetailActionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, delete at 1, close at 2 and download at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGyMediaDetailActionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setEntity registers the entity into.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x7 mask in executeBindings includes it, so the
                // first pass computes visibility even before any setter runs.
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
        // The same ids are passed to notifyPropertyChanged by setEntity and setMyMemberId.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.ResourcesEntity) variable);
        }
        else if (40 == variableId) {
            setMyMemberId((java.lang.String) variable);
        }
        else {
            // False tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ResourcesEntity Entity) {
        // Moves observation in local field 0 to the new entity, so its later change notifications
        // arrive at onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMyMemberId(@Nullable String MyMemberId) {
        // The String is not observed, so only this setter can mark bit 0x2.
        this.mMyMemberId = MyMemberId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, the entity.
                return onChangeEntity((com.dalnotix.guangying.entity.ResourcesEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(ResourcesEntity Entity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; notifications for any other property id return
        // false and cause no rebind.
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
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.entity.ResourcesEntity entity = mEntity;
        java.lang.String entityOwnerId = null;
        java.lang.String myMemberId = mMyMemberId;
        int entityOwnerIdMyMemberIdViewVisibleViewGone = 0;

        // 0x7 covers the entity, myMemberId and full-rebind bits, so a change to any of them
        // recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null entity leaves the owner id null; with myMemberId "a" the comparison is
                // then false and the button is GONE.
                if (entity != null) {
                    // read entity.owner_id
                    entityOwnerId = entity.getOwner_id();
                }

                // read TextUtils.equals(myMemberId,entity.owner_id)
                boolean ownerIsMe = android.text.TextUtils.equals(myMemberId, entityOwnerId);
            if((dirtyFlags & 0x7L) != 0) {
                if(ownerIsMe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // only the owner sees the delete button
            entityOwnerIdMyMemberIdViewVisibleViewGone = ownerIsMe ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: myMemberId "m1" and owner_id "m1" give VISIBLE; owner_id "m2" gives GONE.
            this.ivDelete.setVisibility(entityOwnerIdMyMemberIdViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): myMemberId
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.equals(myMemberId,entity.owner_id) is false
        flag 4 (0x10L): TextUtils.equals(myMemberId,entity.owner_id) is true
    flag mapping end*/
}
