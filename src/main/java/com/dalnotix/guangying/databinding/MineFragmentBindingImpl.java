/*
 * Binds the profile screen layout. It maps the inflated views and two included layouts into
 * fields. It keeps seven variables, set through typed setters or setVariable, and turns each
 * change into a bit in mDirtyFlags before asking for a rebind. executeBindings takes and clears
 * those bits under the lock, works out background alpha and tab, pager and private-account
 * visibility from the current values, pushes the values into the header and title includes, then
 * runs the includes' own pending bindings. Changes inside the entity come back through
 * onFieldChange and mark bits the same way, so each pass only touches views whose inputs changed.
 */
package com.dalnotix.guangying.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.binding.GyImageViewBindingAdapter;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The header include inside view 2 (the collapsing layout) is stored in slot 8, and the
        // title include inside view 4 (the toolbar) in slot 9; these slot numbers must match the
        // casts in the private constructor.
        sIncludes.setIncludes(2, 
            new String[] {"mine_header_layout"},
            new int[] {8},
            new int[] {com.dalnotix.guangying.R.layout.mine_header_layout});
        sIncludes.setIncludes(4, 
            new String[] {"mine_common_title_appbar_layout"},
            new int[] {9},
            new int[] {com.dalnotix.guangying.R.layout.mine_common_title_appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // private_account_layout is found by its id and kept in slot 7, which the constructor
        // passes on as a plain View.
        sViewsWithIds.put(com.dalnotix.guangying.R.id.private_account_layout, 7);
    }

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 for the title include, 1 for the entity and
        // 2 for the header include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[7]
            , (com.dalnotix.guangying.databinding.MineHeaderLayoutBinding) bindings[8]
            , (com.dalnotix.guangying.databinding.MineCommonTitleAppbarLayoutBinding) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Each bound view's tag is reset to null once the view is held in a field, so the tags
        // used for mapping don't stay on the views.
        this.appBar.setTag(null);
        this.collapseLayout.setTag(null);
        this.ivBackground.setTag(null);
        this.pager.setTag(null);
        // Makes each include a child of this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.profileHeader);
        setContainedBinding(this.rlBaseCommonTitleView);
        this.swipeLayout.setTag(null);
        this.tab.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of the mask of every block in executeBindings, so this one
                // assignment forces a full pass; the includes are invalidated separately because
                // these bits don't cover their state.
                mDirtyFlags = 0x200L;
        }
        profileHeader.invalidateAll();
        rlBaseCommonTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or if either include still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (rlBaseCommonTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its typed setter, whose cast throws ClassCastException for a value of
        // the wrong type; an unknown id returns false and nothing is stored.
        if (13 == variableId) {
            setCommonFriends((java.lang.CharSequence) variable);
        }
        else if (20 == variableId) {
            setEntity((com.dalnotix.guangying.entity.UserEntity) variable);
        }
        else if (46 == variableId) {
            setPresenter((com.dalnotix.guangying.mine.MinePresenter) variable);
        }
        else if (26 == variableId) {
            setIsMineContainer((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setScale((java.lang.Float) variable);
        }
        else if (27 == variableId) {
            setIsUserMine((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonFriends(@Nullable java.lang.CharSequence CommonFriends) {
        // Each setter stores the value, sets its own bit (here 0x8), notifies listeners with the
        // same id that setVariable uses, and schedules a rebind; the views change only later, in
        // executeBindings.
        this.mCommonFriends = CommonFriends;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.entity.UserEntity Entity) {
        // Registers the entity as observed under local id 1, so changes inside it reach
        // onChangeEntity and set bit 0x2 again.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dalnotix.guangying.mine.MinePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsMineContainer(@Nullable java.lang.Boolean IsMineContainer) {
        this.mIsMineContainer = IsMineContainer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable java.lang.Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsUserMine(@Nullable java.lang.Boolean IsUserMine) {
        this.mIsUserMine = IsUserMine;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnotix.guangying.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        rlBaseCommonTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the three observed fields counted in the constructor; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBaseCommonTitleView((com.dalnotix.guangying.databinding.MineCommonTitleAppbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEntity((com.dalnotix.guangying.entity.UserEntity) object, fieldId);
            case 2 :
                return onChangeProfileHeader((com.dalnotix.guangying.databinding.MineHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBaseCommonTitleView(com.dalnotix.guangying.databinding.MineCommonTitleAppbarLayoutBinding RlBaseCommonTitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.entity.UserEntity Entity, int fieldId) {
        // Only fieldId 0 sets the entity bit 0x2 again, which rebinds the background url and the
        // visibilities; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHeader(com.dalnotix.guangying.databinding.MineHeaderLayoutBinding ProfileHeader, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence commonFriends = mCommonFriends;
        com.dalnotix.guangying.entity.UserEntity entity = mEntity;
        com.dalnotix.guangying.mine.MinePresenter presenter = mPresenter;
        java.lang.Boolean isMineContainer = mIsMineContainer;
        java.lang.Float scale = mScale;
        java.lang.Boolean isUserMine = mIsUserMine;
        com.dalnotix.guangying.mine.MineViewModel viewModel = mViewModel;
        java.lang.String entityBgUrl = null;
        float floatScaleONE = 0;
        boolean entityNull = false;
        boolean safeUnboxIsUserMine = false;
        int otherUserTabVisibility = 0;
        int privateAccountVisibility = 0;
        int privateAccountLayoutVisibility = 0;

        // Entity, presenter, isUserMine or a full pass (mask 0x292) feed the tab and
        // private-account visibility, so those values are worked out again together.
        if ((dirtyFlags & 0x292L) != 0) {
            if ((dirtyFlags & 0x202L) != 0) {
                if (entity != null) {
                    entityBgUrl = entity.getBg_url();
                }
            }
            entityNull = entity == null;
            // A null Boolean unboxes to false, so an unset isUserMine is treated as another user's
            // profile.
            safeUnboxIsUserMine = ViewDataBinding.safeUnbox(isUserMine);
            // Records each branch taken as an extra bit: 0x800 for a null entity and 0x400
            // otherwise, then 0x2000 or 0x1000 for an own or other profile; later steps test these
            // bits instead of reading the values again.
            if ((dirtyFlags & 0x292L) != 0) {
                if (entityNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x692L) != 0) {
                if (safeUnboxIsUserMine) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Background alpha is 1 minus scale, with a null scale treated as 0; for example,
            // scale 0.25 gives alpha 0.75 and a null scale gives 1.
            floatScaleONE = 1;
            floatScaleONE -= ViewDataBinding.safeUnbox(scale);
        }
        // The presenter is asked only for another user's profile (bit 0x1000); with a null
        // presenter the value stays 0 (VISIBLE).
        if ((dirtyFlags & 0x1000L) != 0) {
            if (presenter != null) {
                otherUserTabVisibility = presenter.getOtherUserTabVisibility(entity);
            }
        }
        if ((dirtyFlags & 0x692L) != 0) {
            // the own profile always shows its tabs
            if (safeUnboxIsUserMine) {
                otherUserTabVisibility = 0;
            }
            // the private account hint is shown exactly when the tabs are hidden
            if ((dirtyFlags & 0x400L) != 0) {
                // View.GONE is 8 and VISIBLE is 0, so tabs VISIBLE give 8 - 0 = 8 (hint gone) and
                // tabs GONE give 8 - 8 = 0 (hint visible).
                privateAccountVisibility = View.GONE - otherUserTabVisibility;
            }
        } else {
            otherUserTabVisibility = 0;
        }
        if ((dirtyFlags & 0x292L) != 0) {
            // With no entity the whole private-account layout is hidden, whatever the tab logic
            // chose.
            privateAccountLayoutVisibility = entityNull ? View.GONE : privateAccountVisibility;
        }

        if ((dirtyFlags & 0x240L) != 0) {
            // setAlpha on a View needs API 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                ivBackground.setAlpha(floatScaleONE);
            }
            rlBaseCommonTitleView.setScale(scale);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The adapter gets the previous url and placeholder along with the new ones; the
            // placeholder drawable is loaded from resources again on each such pass.
            GyImageViewBindingAdapter.loadImageUrl(ivBackground, mOldEntityBgUrl, 0, null, mOldIvBackgroundAndroidDrawableIcPlaceholderBg, 0, 0, false, entityBgUrl, 0, null, AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_placeholder_bg), 0, 0, false);
            profileHeader.setEntity(entity);
            rlBaseCommonTitleView.setEntity(entity);
        }
        if ((dirtyFlags & 0x292L) != 0) {
            // Pager and tab always get the same visibility value.
            this.pager.setVisibility(otherUserTabVisibility);
            this.privateAccountLayout.setVisibility(privateAccountLayoutVisibility);
            this.tab.setVisibility(otherUserTabVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            profileHeader.setCommonFriends(commonFriends);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            profileHeader.setIsUserMine(isUserMine);
            rlBaseCommonTitleView.setIsUserMine(isUserMine);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            profileHeader.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            profileHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            rlBaseCommonTitleView.setIsMineContainer(isMineContainer);
        }
        // Saved after the load call, so the next pass hands these to the adapter as the old
        // values.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mOldEntityBgUrl = entityBgUrl;
            this.mOldIvBackgroundAndroidDrawableIcPlaceholderBg = AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.ic_placeholder_bg);
        }
        // The includes run their pending bindings last, after this pass has pushed its values into
        // them.
        executeBindingsOn(profileHeader);
        executeBindingsOn(rlBaseCommonTitleView);
    }
    private java.lang.String mOldEntityBgUrl;
    private Drawable mOldIvBackgroundAndroidDrawableIcPlaceholderBg;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
