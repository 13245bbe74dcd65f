/*
 * Keeps a topic header in step with three bound variables: an entity, an integer type and a
 * TopicHomeViewModel. Each setter and each observed change sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose inputs changed. The tag icon follows the type, the description follows the view
 * model's count text for the entity, and the collect button's text and colors follow the view
 * model's mIsCollected flag. The bits are 0x1 entity, 0x2 mIsCollected, 0x4 type, 0x8 view model
 * and 0x10 full refresh.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;

public class TopicHomeHeaderLayoutBindingImpl extends TopicHomeHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicHomeHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into one array: the root
        // ConstraintLayout at index 0, the tag icon at 1, the description at 2 and the collect
        // view at 3, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicHomeHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch, matching local field ids
        // 0 (entity) and 1 (mIsCollected) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties the root to this
        // binding.
        this.ivTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with 0x10. Every mask in executeBindings includes
        // 0x10, so all views refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes a variable id to its typed setter; the ids match those each setter passes to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setEntity((com.dalnotix.guangying.base.BaseEntity) variable);
        }
        else if (56 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.post.TopicHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dalnotix.guangying.base.BaseEntity Entity) {
        // Watches the entity as local field 0, so its change notices reach onChangeEntity through
        // onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Type is not observed, so only this setter sets bit 0x4, which refreshes the tag icon
        // alone.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnotix.guangying.post.TopicHomeViewModel ViewModel) {
        // The view model itself is not watched. Bit 0x8 makes the next bind reread its count text
        // and its mIsCollected field and register that field again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which watched object changed; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dalnotix.guangying.base.BaseEntity) object, fieldId);
            case 1 :
                return onChangeViewModelMIsCollected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dalnotix.guangying.base.BaseEntity Entity, int fieldId) {
        // Only field id 0 marks the entity dirty; notices for any other property id are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsCollected(androidx.databinding.ObservableBoolean ViewModelMIsCollected, int fieldId) {
        // Same rule as for the entity, but bit 0x2 refreshes only the collect button.
        if (fieldId == 0) {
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
        // Copies and zeroes the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotix.guangying.base.BaseEntity entity = mEntity;
        java.lang.Integer type = mType;
        com.dalnotix.guangying.post.TopicHomeViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelGetCountTextEntity = null;
        java.lang.String tvCollectText = null;
        int tvCollectTextColor = 0;
        int tvCollectStrokeColor = 0;
        int tvCollectBackgroundColor = 0;
        boolean typeIsTopic = false;
        boolean viewModelMIsCollectedGet = false;
        android.graphics.drawable.Drawable typeIsTopicIvTagAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTagContextRDrawableIcShareSearchTopicIvTagAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTagContextRDrawableIcShareSearchPlace = null;
        androidx.databinding.ObservableBoolean viewModelMIsCollected = null;

            // Runs on a type change or a full refresh. safeUnbox turns a null type into 0, so null
            // or any value other than 2 picks the place icon, and 2 picks the topic icon.
            if ((dirtyFlags & 0x14L) != 0) {

                    // read type == 2
                    typeIsTopic = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (2);
                    dirtyFlags |= ((typeIsTopic) ? (0x4000L) : (0x2000L));

                    // topic icon for type 2, place icon otherwise
                    typeIsTopicIvTagAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTagContextRDrawableIcShareSearchTopicIvTagAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTagContextRDrawableIcShareSearchPlace = ((typeIsTopic) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTag.getContext(), R.drawable.ic_share_search_topic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTag.getContext(), R.drawable.ic_share_search_place)));
            }
            // The outer guard joins the two inner masks: 0x19 (entity, view model, full) and 0x1a
            // (mIsCollected, view model, full). For example, after setViewModel only 0x8 is set,
            // so both inner blocks run while the icon block (0x14) is skipped.
            if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // With no view model, the count text stays null and the description is set
                        // to null.
                        viewModelGetCountTextEntity = viewModel.getCountText(entity);
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelMIsCollected = viewModel.mIsCollected;
                    }
                    // Registers slot 1 again on each pass, so whichever ObservableBoolean the view
                    // model now holds is watched. With no view model or no field, the flag reads
                    // as false and the button gets the uncollected style.
                    updateRegistration(1, viewModelMIsCollected);
                    if (viewModelMIsCollected != null) {
                        viewModelMIsCollectedGet = viewModelMIsCollected.get();
                    }

                    dirtyFlags |= ((viewModelMIsCollectedGet) ? (0x40L) : (0x20L));
                    dirtyFlags |= ((viewModelMIsCollectedGet) ? (0x100L) : (0x80L));
                    dirtyFlags |= ((viewModelMIsCollectedGet) ? (0x400L) : (0x200L));
                    dirtyFlags |= ((viewModelMIsCollectedGet) ? (0x1000L) : (0x800L));

                    // Collected gives a white fill, a color_4d979797 stroke, black text and the
                    // collected label. Not collected gives fill and stroke in color_e94848 with
                    // white text.
                    tvCollectBackgroundColor = ((viewModelMIsCollectedGet) ? (getColorFromResource(tvCollect, R.color.color_ffffff)) : (getColorFromResource(tvCollect, R.color.color_e94848)));
                    tvCollectText = viewModelMIsCollectedGet ? "已收藏" : "收藏";
                    tvCollectStrokeColor = ((viewModelMIsCollectedGet) ? (getColorFromResource(tvCollect, R.color.color_4d979797)) : (getColorFromResource(tvCollect, R.color.color_e94848)));
                    tvCollectTextColor = ((viewModelMIsCollectedGet) ? (getColorFromResource(tvCollect, R.color.color_000000)) : (getColorFromResource(tvCollect, R.color.color_ffffff)));
                }
            }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTag, typeIsTopicIvTagAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTagContextRDrawableIcShareSearchTopicIvTagAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTagContextRDrawableIcShareSearchPlace);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, tvCollectText);
            this.tvCollect.setTextColor(tvCollectTextColor);
            // Passes the stroke and fill colors computed above to the round-background adapter,
            // together with fixed 6dp and 1dp sizes that SizeUtils converts to pixels.
            com.dalnotix.guangying.binding.GyRoundViewBindingAdapter.setViewRoundBackground(this.tvCollect, SizeUtils.dp2px(6.0F), SizeUtils.dp2px(1.0F), tvCollectStrokeColor, 0.0F, 0.0F, tvCollectBackgroundColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelGetCountTextEntity);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
