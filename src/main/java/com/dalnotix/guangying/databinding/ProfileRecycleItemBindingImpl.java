/*
 * Fills a list item from a CommonBean: the key goes into tvKey, the hint becomes tvValue's hint,
 * and the text of the bean's ObservableField value goes into tvValue. Bit 0x1 marks a change
 * inside that observable field, 0x2 a new entity and 0x4 a full rebind. executeBindings snapshots
 * and clears these bits under the lock, then updates only the views whose inputs changed. The
 * value field, not the bean, is the observed object, and it is registered again on each pass so
 * the observation follows whatever field the current bean returns.
 */
package com.dalnotix.guangying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public class ProfileRecycleItemBindingImpl extends ProfileRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root and the two text views; no id-only views are mapped because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (GyMediumBoldTextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x6 and 0x7, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setEntity((CommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable CommonBean Entity) {
        // The bean itself is not registered for observation; only its value field is, inside
        // executeBindings.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 holds the bean's value field, which executeBindings registers.
                return onChangeEntityValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntityValue(ObservableField<String> EntityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBean entityObj = mEntity;
        String entityHintString = null;
        ObservableField<String> entityValue = null;
        String entityKeyString = null;
        String entityValueGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Key and hint are read again only for a new entity or a full rebind. When only bit
            // 0x1 is set they stay null, but the block that writes them is skipped as well, so the
            // views keep their text. Example: a value change gives dirtyFlags 0x1; 0x1 & 0x6 = 0,
            // so only tvValue is updated.
            if ((dirtyFlags & 0x6L) != 0) {

                if (entityObj != null) {
                    // read entity.hint
                    entityHintString = entityObj.getHint();
                    // read entity.key
                    entityKeyString = entityObj.getKey();
                }
            }
            if (entityObj != null) {
                // read entity.value
                entityValue = entityObj.getValue();
            }

            // Runs whenever any bit is set, so after setEntity the listener moves to the new
            // bean's value field. A null field is passed when there is no bean.
            updateRegistration(0, entityValue);

            // With no field, the text stays null and tvValue receives null.
            if (entityValue != null) {
                // read entity.value.get()
                entityValueGet = entityValue.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvKey, entityKeyString);
            // The hint is set directly on the view rather than through an adapter.
            tvValue.setHint(entityHintString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, entityValueGet);
        }
    }
}
