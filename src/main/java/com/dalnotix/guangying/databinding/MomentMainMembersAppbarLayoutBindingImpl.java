/*
 * Writes the member count from MomentMainViewModel into tvCount as "成员(" + count + ")". The view
 * model is not observed: setViewModel and invalidateAll only set dirty bits and request a rebind,
 * and executeBindings reads getRealMemberCount at that moment. A later change to the count inside
 * the same view model reaches the view only after another setViewModel or invalidateAll.
 */
package com.dalnotix.guangying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotix.guangying.R;

public class MomentMainMembersAppbarLayoutBindingImpl extends MomentMainMembersAppbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expressions and are located by id into slots 2 and 3.
        sViewsWithIds.put(R.id.iv_memeber, 2);
        sViewsWithIds.put(R.id.rv_member, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means a new view model and 0x2 a full refresh; executeBindings tests only their
     * union, 0x3. The all-ones start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MomentMainMembersAppbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MomentMainMembersAppbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalnotix.guangying.view.GyMediumBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id of the viewModel variable; any other id returns false.
        if (60 == variableId) {
            setViewModel((com.dalnotix.guangying.moment.MomentMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnotix.guangying.moment.MomentMainViewModel ViewModel) {
        // No updateRegistration call is made here, so the view model's own change notifications
        // are never received.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetRealMemberCount = 0;
        java.lang.String viewModelMemberStringCom = null;
        java.lang.String stringComMExpr = null;
        java.lang.String viewModelMemberJavaLangString = null;
        com.dalnotix.guangying.moment.MomentMainViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a view model reporting 5 gives "成员(5)"; a null view model leaves the
                // count at 0 and gives "成员(0)".
                if (viewModel != null) {
                    // read viewModel.realMemberCount
                    viewModelGetRealMemberCount = viewModel.getRealMemberCount();
                }


                // read ("成员(") + (viewModel.realMemberCount)
                viewModelMemberStringCom = "成员(" + viewModelGetRealMemberCount;


                // read ((成员() + (viewModel.realMemberCount)) + (")")
                stringComMExpr = viewModelMemberStringCom + ")";
                viewModelMemberJavaLangString = stringComMExpr;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelMemberJavaLangString);
        }
    }
}
