/*
 * Binds a CompilationEntity to the compilation item: its name goes into tvName, and its cover URL
 * goes into an image load on ivCover together with a 6 dp value and a placeholder drawable. The
 * entity is registered as observable slot 0, so both setEntity and a change notified by the entity
 * set the 0x1 bit, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * the lock and, if either is set, rereads the entity and reapplies both views. The three mOld
 * fields carry the previous load arguments into the next load.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotix.guangying.R;

public class CompilationRecycleItemBindingImpl extends CompilationRecycleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views have binding expressions and are found through layout tags, so no id map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values passed to the image adapter on the previous binding
    private int mOldSizeUtilsDp2pxInt6;
    private String mOldEntityCoverUrl;
    private android.graphics.drawable.Drawable mOldIvCoverAndroidDrawableIcPlaceholderCompilation;

    public CompilationRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, ivCover at 1 and tvName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompilationRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the entity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 check in executeBindings, so a full invalidate
                // redraws both views.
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
        // 20 matches the id notified by setEntity; any other id returns false.
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.CompilationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.CompilationEntity Entity) {
        // Watches the new entity in slot 0 in place of any earlier one, so a property change on it
        // reaches onFieldChange.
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
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeEntity((com.dalnotix.guangying.entity.CompilationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.CompilationEntity Entity, int fieldId) {
        // field id 0 means any property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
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
        com.dalnotix.guangying.entity.CompilationEntity entity = mEntity;
        android.graphics.drawable.Drawable ivCoverAndroidDrawableIcPlaceholderCompilation = null;
        java.lang.String entityName = null;
        int sizeUtilsDp2pxInt6 = 0;
        java.lang.String entityCoverUrl = null;

        // 0x3 covers the entity bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity the name and URL stay null, so tvName receives null text and
                // the load gets a null URL.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.cover_url
                    entityCoverUrl = entity.getCover_url();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // read SizeUtils.dp2px(6.0f)
                sizeUtilsDp2pxInt6 = com.blankj.utilcode.util.SizeUtils.dp2px(6.0f);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.ic_placeholder_compilation)
                ivCoverAndroidDrawableIcPlaceholderCompilation = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.ic_placeholder_compilation);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Old arguments come first, then the new ones in the same order: URL, 6 dp value,
            // null, placeholder, 0, 0, false.
            com.dalnotix.guangying.binding.GyImageViewBindingAdapter.loadImageUrl(this.ivCover, this.mOldEntityCoverUrl, this.mOldSizeUtilsDp2pxInt6, null, this.mOldIvCoverAndroidDrawableIcPlaceholderCompilation, 0, 0, false, entityCoverUrl, sizeUtilsDp2pxInt6, null, ivCoverAndroidDrawableIcPlaceholderCompilation, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Stored after the load so that call saw the previous pass's values as old; the
                // next load receives these as its old values.
                this.mOldSizeUtilsDp2pxInt6 = sizeUtilsDp2pxInt6;
                this.mOldEntityCoverUrl = entityCoverUrl;
                this.mOldIvCoverAndroidDrawableIcPlaceholderCompilation = ivCoverAndroidDrawableIcPlaceholderCompilation;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
