/*
 * Binds a UserEntity to the recommended-users header, where the only view work is a click listener
 * on the untitled TextView. A click opens the social page for whichever entity is current at that
 * moment. setEntity observes the entity in slot 0, sets bit 0x1 and schedules a rebind.
 * executeBindings acts only on bit 0x2, which invalidateAll sets, so the listener is attached on
 * the first pass and later entity passes change no view.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.generated.callback.OnClickListener;
import com.dalnotix.guangying.mine.MinePresenter;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public class MineHeaderRecommendedLayoutBindingImpl extends MineHeaderRecommendedLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives text1 slot 2 and rv_recommended slot 3 in the array that mapBindings fills; slots
        // 0 and 1, the root and the clickable TextView, are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.rv_recommended, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public MineHeaderRecommendedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 clickable TextView, 2 text1, 3 rv_recommended.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineHeaderRecommendedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (GyMediumBoldTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll sets bit 0x2 and schedules the first pass, which attaches mCallback1.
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
        // 20 is the id this layout uses for entity. Any other id returns false, so the caller
        // knows the variable is not part of this layout, and a non-UserEntity value sent with id
        // 20 throws ClassCastException.
        if (20 == variableId) {
            setEntity((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable UserEntity Entity) {
        // Moves the slot-0 observer from the old entity to the new one before storing it, so
        // onFieldChange only hears about the current entity.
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
                return onChangeEntity((UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while views are
            // updating stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full invalidation bit attaches the listener; attaching it once is enough
        // because the handler reads mEntity when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sourceId and the view are ignored; mEntity is passed as it stands, null if no
        // entity was set.
        MinePresenter.startSocialPage(mEntity, (3));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
