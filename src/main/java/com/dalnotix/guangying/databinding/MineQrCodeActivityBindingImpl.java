/*
 * Fills the QR code screen: the avatar and nickname come from a UserEntity, and the QR code image
 * comes from a string. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and updates just the views whose masks they
 * hit. Bit 0x1 stands for the included title bar, 0x2 for the entity object, 0x4 for the QR code,
 * 0x8 for the entity's other observed field and 0x10 for a full refresh. The mOld fields carry the
 * previous image arguments from one pass to the next.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyMediumBoldTextView;

public class MineQrCodeActivityBindingImpl extends MineQrCodeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the base_common_title_view include is placed in slot 4
        // beneath the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_common_title_view"},
            new int[] {4},
            new int[] {R.layout.base_common_title_view});
        // text1 is found by its id rather than by a binding tag and has no bound expression, so it
        // gets slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineQrCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-element array indexed by those slot numbers: 0 root, 1 avatar,
        // 2 name, 3 QR image, 4 include, 5 text1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineQrCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the included title binding and 1 is the entity,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (BaseCommonTitleViewBinding) bindings[4]
            , (TextView) bindings[5]
            , (GyMediumBoldTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivAvatar.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.rlBaseCommonTitleView);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so this replaces the all-ones starting value
        // with 0x10 and asks for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so one bit is enough to
                // refresh every view; the include is refreshed separately by the call below.
                mDirtyFlags = 0x10L;
        }
        rlBaseCommonTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the included title bar counts as pending
            // too.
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
        // Unknown ids return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (47 == variableId) {
            setQrCode((String) variable);
        }
        else if (20 == variableId) {
            setEntity((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrCode(@Nullable String QrCode) {
        this.mQrCode = QrCode;
        synchronized(this) {
            // Only 0x4 is set, so the next pass reloads the QR image and leaves the avatar and
            // name alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setEntity(@Nullable UserEntity Entity) {
        // Observes the new entity as local field 1 in place of the old one, so its change events
        // reach onChangeEntity.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(BaseCommonTitleViewBinding RlBaseCommonTitleView, int fieldId) {
        // Field id 0 means every property changed; bit 0x1 is tested by no mask here, but it still
        // counts as pending.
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
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock; a change that arrives during the pass
            // sets fresh bits and triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String qrCode = mQrCode;
        String entityHeadUrl = null;
        String entityNickname = null;
        UserEntity entity = mEntity;

        // 0x1a is 0x10 | 0x8 | 0x2. With a null entity both strings stay null, so the name is
        // cleared and the avatar gets a null URL.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (entity != null) {
                    // 0x12 is 0x10 | 0x2. When only 0x8 is set, headUrl is not read.
                    if ((dirtyFlags & 0x12L) != 0) {
                        // read entity.headUrl
                        entityHeadUrl = entity.getHead_url();
                    }
                    // read entity.nickname
                    entityNickname = entity.getNickname();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Example: setEntity sets 0x2, and 0x2 & 0x12 is nonzero, so this runs. The
                // adapter receives the previous pass's URL, placeholder and flag beside the new
                // ones.
                GyImageViewBindingAdapter.loadImageUrl(this.ivAvatar, mOldEntityHeadUrl, 0, (Drawable) null, mOldIvAvatarAndroidDrawableIcPlaceholderAvatar, 0, 0, mOldBooleanTrue, entityHeadUrl, 0, (Drawable) null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar), 0, 0, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Unlike the avatar, this call passes no placeholder in either the old or the new
            // argument set.
            GyImageViewBindingAdapter.loadImageUrl(this.ivQrCode, mOldQrCode, 0, (Drawable)null, (Drawable)null, 0, 0, false, qrCode, 0, (Drawable)null, (Drawable)null, 0, 0, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, entityNickname);
        }
        // The mOld values are saved only after both image calls have used them, so each call sees
        // the values from the pass before.
        if ((dirtyFlags & 0x12L) != 0) {

                mOldEntityHeadUrl = entityHeadUrl;

                mOldIvAvatarAndroidDrawableIcPlaceholderAvatar = AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder_avatar);
                mOldBooleanTrue = true;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                mOldQrCode = qrCode;
        }
        // Runs any pending bindings of the included title bar after this layout's own views.
        executeBindingsOn(rlBaseCommonTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private String mOldQrCode;
    private String mOldEntityHeadUrl;
    private Drawable mOldIvAvatarAndroidDrawableIcPlaceholderAvatar;
    private boolean mOldBooleanTrue;
}
