/*
 * Binds the search screen so the clear icon shows only while the search field holds text. A text
 * watcher, installed on a full pass, calls an inverse-binding listener on each edit. The listener
 * marks bit 0x1 and asks for a rebind. executeBindings then recomputes the icon's visibility from
 * the current text. No variables or observed fields take part, so the text is the only input.
 */
package com.dalnotix.guangying.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ShareSearchActivityBindingImpl extends ShareSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views get slots 2 to 6. Slot 0 is the root and slot 1 the clear icon, the one
        // view with a bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tbl_search, 5);
        sViewsWithIds.put(R.id.vp_search, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the search text changed: rebind so the clear button visibility follows it
            synchronized (ShareSearchActivityBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    /**
     * Bit 0x1 means the text changed and 0x2 a full refresh. It starts with every bit set until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShareSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (GySearchEditText) bindings[3]
            , (ImageView) bindings[1]
            , (QMUIRoundLinearLayout) bindings[2]
            , (TabLayout) bindings[5]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[6]
            );
        this.ivClear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks of executeBindings, so a full pass updates the icon and
                // also installs the watcher.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivClearVisibility = 0;
        boolean searchTextEmpty = false;

        // Example: empty text gives GONE, while "abc" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(etSearch.getText())
                searchTextEmpty = TextUtils.isEmpty(etSearch.getText());
            if((dirtyFlags & 0x3L) != 0) {
                if(searchTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(etSearch.getText()) ? View.GONE : View.VISIBLE
                ivClearVisibility = ((searchTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on 0x2, so an ordinary text change, which sets just 0x1, doesn't
            // attach the watcher again. It reports only through etSearchTextChangedListener.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchTextChangedListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClear.setVisibility(ivClearVisibility);
        }
    }
}
