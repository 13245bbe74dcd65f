/*
 * Base for bottom-sheet builders, where T is the concrete subclass so the chaining methods
 * inherited from QMUIBottomSheetBaseBuilder return the subclass type. It holds paging counters
 * that start at page 1 with next page 2. It also keeps weak references to a lifecycle owner and a
 * view-model store owner, so a builder that stays alive does not keep those owners reachable.
 */
package com.dalnotix.guangying.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder;

import java.lang.ref.WeakReference;

public abstract class GyBaseSheetBuilder<T extends GyBaseSheetBuilder<T>> extends QMUIBottomSheetBaseBuilder<T> {

    protected int mPage = 1;
    protected int mNextPage = 2;
    protected WeakReference<LifecycleOwner> mLifecycleOwnerWeakReference;
    /**
     * Both references stay null when the context-only constructor is used, which is why finalize
     * checks them before clearing.
     */
    protected WeakReference<ViewModelStoreOwner> mViewModelStoreOwnerWeakReference;


    public GyBaseSheetBuilder(Context context) {
        super(context);
    }

    public GyBaseSheetBuilder(Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        super(context);
        mLifecycleOwnerWeakReference = new WeakReference<>(lifecycleOwner);
        mViewModelStoreOwnerWeakReference = new WeakReference<>(viewModelStoreOwner);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (mLifecycleOwnerWeakReference != null) {
            mLifecycleOwnerWeakReference.clear();
        }
        if (mViewModelStoreOwnerWeakReference != null) {
            mViewModelStoreOwnerWeakReference.clear();
        }
    }
}
