/*
 * Binds a user entity to a profile header: a background image view and a second image view each
 * get an image loaded from a URL on the entity, through GyImageViewBindingAdapter.loadImageUrl,
 * with a placeholder drawable. setEntity, entity property notifications and invalidateAll each set
 * a bit in mDirtyFlags under the object lock and request a rebind. executeBindings later clears
 * those bits and applies them. Each load call receives the values used on the previous bind
 * alongside the current ones, and the old-value fields are refreshed only after both calls.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.UserEntity;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public class ProfileHeaderLayoutBindingImpl extends ProfileHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are mapped into fixed slots of the
        // bindings array, here slots 3 and 4. Slots 0 to 2 hold the root and the two bound image
        // views.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.fl_avatar, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // 收集旧值
    private String mOldEntityHeadUrl;
    private Drawable mOldMboundView2AndroidDrawableIcPlaceholderAvatar;
    private int mOldSizeUtilsDp2pxInt140;
    private boolean mOldBooleanTrue;
    private String mOldEntityBgUrl;
    private Drawable mOldIvBackgroundAndroidDrawableIcPlaceholderBg;
    /**
     * Bit 0x1 means the entity or its properties changed, and 0x2 means a full rebind was
     * requested. Starting at -1 keeps every bit set until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, under which setEntity registers the
        // entity.
        super(bindingComponent, root, 1
                , (QMUIFrameLayout) bindings[4]
                , (ImageView) bindings[1]
                , (Space) bindings[3]
        );
        // The tags on bound views are cleared once mapBindings has read them.
        this.ivBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run every binding, even before any entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; 0x2 alone is enough because every
            // binding here tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the only variable id accepted; any other id leaves the state untouched and returns
        // false.
        if (20 == variableId) {
            setEntity((UserEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable UserEntity Entity) {
        // Registers the new entity as observed local field 0 so its property notifications reach
        // onFieldChange; registration happens before the field is stored.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its entity variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered field, so any other local id is ignored.
                return onChangeEntity((UserEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntity(UserEntity Entity, int fieldId) {
        // Only field id 0 marks the entity dirty; notifications for any other id return false and
        // cause no rebind.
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
            // Snapshotting and clearing under the lock means a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserEntity entityObj = mEntity;
        String entityHeadUrl = null;
        String entityBgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entity both URLs remain null, and the load calls below still run with
            // them.
            if (entityObj != null) {
                // read entity.head_url
                entityHeadUrl = entityObj.getHead_url();
                // read entity.bg_url
                entityBgUrl = entityObj.getBg_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Arguments come in two matching groups: first the values recorded after the previous
            // bind, then the current ones. The background uses the ic_placeholder_bg drawable,
            // zero for both sizes and false for the last flag.
            GyImageViewBindingAdapter.loadImageUrl(this.ivBackground, mOldEntityBgUrl, 0, (Drawable) null, mOldIvBackgroundAndroidDrawableIcPlaceholderBg
            , 0, 0, false, entityBgUrl, 0, (Drawable) null
            , AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_placeholder_bg), 0, 0, false);
            // The second view uses the avatar placeholder, 140 dp for both size arguments
            // converted to pixels with SizeUtils.dp2px, and true for the final flag.
            GyImageViewBindingAdapter.loadImageUrl(this.mboundView2, mOldEntityHeadUrl, 0, (Drawable) null, mOldMboundView2AndroidDrawableIcPlaceholderAvatar
            , mOldSizeUtilsDp2pxInt140, mOldSizeUtilsDp2pxInt140, mOldBooleanTrue, entityHeadUrl, 0, (Drawable) null
            , AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_placeholder_avatar)
            , SizeUtils.dp2px(140f), SizeUtils.dp2px(140f), true);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 收集旧值
            mOldEntityBgUrl = entityBgUrl;
            // These fields become the old-value arguments of the next executeBindings pass; on the
            // first pass they are still null, 0 and false.
            mOldIvBackgroundAndroidDrawableIcPlaceholderBg = AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_placeholder_bg);
            mOldEntityHeadUrl = entityHeadUrl;
            mOldMboundView2AndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_placeholder_avatar);
            mOldSizeUtilsDp2pxInt140 = SizeUtils.dp2px(140f);
            mOldSizeUtilsDp2pxInt140 = SizeUtils.dp2px(140f);
            mOldBooleanTrue = true;
        }
    }
}
