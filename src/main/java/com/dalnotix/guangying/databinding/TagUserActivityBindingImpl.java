/*
 * Connects the tag-user search screen's layout to logic that hides the clear button while the
 * search field is empty. The constructor maps ten views, hands them to the parent and forces a
 * first pass with invalidateAll. executeBindings takes and clears the dirty bits under the lock.
 * Bit 0x2 (full invalidate) installs a text watcher on etSearch, and bit 0x1 or 0x2 recomputes
 * ivClear's visibility from the current text. The watcher's onChange sets 0x1 and requests a
 * rebind, so each edit flows back into executeBindings.
 */
package com.dalnotix.guangying.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnotix.guangying.R;

public class TagUserActivityBindingImpl extends TagUserActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 9 come from ids. Slot 0 is the root, and slot 1 (ivClear) has no entry here
        // because it is located through its binding tag during mapping.
        sViewsWithIds.put(R.id.rl_base_common_title_view, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.base_activity_mvvm_refresh_view, 6);
        sViewsWithIds.put(R.id.base_app_bar_layout, 7);
        sViewsWithIds.put(R.id.base_recycler_view, 8);
        sViewsWithIds.put(R.id.base_loading_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // search text changed: re-evaluate the clear button visibility
            synchronized(TagUserActivityBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            TagUserActivityBindingImpl.this.requestRebind();
        }
    };
    /**
     * All bits start set so a pass is pending from construction, before invalidateAll narrows them
     * to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TagUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, ivClear and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TagUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dalnotix.guangying.view.GySearchEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that identified ivClear during mapping, once it has been found.
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because every test in executeBindings masks with 0x3 or
                // 0x2. A full invalidate therefore both reattaches the watcher and refreshes the
                // visibility.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a text change that arrives
            // mid-pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivClearVisibility = 0;
        boolean etSearchTextEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(etSearch.getText())
                etSearchTextEmpty = TextUtils.isEmpty(this.etSearch.getText());
            if ((dirtyFlags & 0x3L) != 0) {
                if (etSearchTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // hide the clear button while the search text is empty
            ivClearVisibility = etSearchTextEmpty ? View.GONE : View.VISIBLE;
        }
        // Only a full invalidate reinstalls the watcher, so ordinary text changes (0x1) do not
        // reinstall it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, typing 'a' into an empty field makes onChange set 0x1. 0x1 & 0x3 is
            // nonzero, isEmpty returns false, and ivClear becomes VISIBLE. Deleting it again gives
            // GONE.
            this.ivClear.setVisibility(ivClearVisibility);
        }
    }
}
