/*
 * Receives the outcome of a request from the GyHttpRequest helpers, on the main thread. Subclasses
 * override onSuccess, and by default it does nothing. onFailure reports the error through
 * GyHttpExceptionHandler, then posts an empty string to mErrorDialogAndClearData if the view model
 * is a DefaultRecycleViewModel. The scope and the view model are held through weak references, so
 * a callback does not keep them alive, and either may read back as null.
 */
package com.dalnotix.guangying.data.network;

import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.rxjava.rxlife.Scope;

import java.lang.ref.WeakReference;

public abstract class GyHttpCallback<T> {

    private WeakReference<Scope> mScopeWeakReference;
    private WeakReference<AbstractViewModel> mViewModelWeakReference;

    public GyHttpCallback() {
    }

    public GyHttpCallback(final Scope scope) {
        this(scope, null);
    }

    public GyHttpCallback(final Scope scope, final AbstractViewModel viewModel) {
        if (scope != null) {
            mScopeWeakReference = new WeakReference<>(scope);
        }
        if (viewModel != null) {
            mViewModelWeakReference = new WeakReference<>(viewModel);
        }
    }

    /**
     * Returns null when no scope was given or it has been collected. GyHttpRequest then subscribes
     * without binding the request to a lifecycle.
     */
    public final Scope getScope() {
        return mScopeWeakReference == null ? null : mScopeWeakReference.get();
    }

    protected void onSuccess(T data) {
    }

    protected void onFailure(final Throwable e) {
        GyHttpExceptionHandler.handleException(e);
        if (mViewModelWeakReference != null) {
            AbstractViewModel viewModel = mViewModelWeakReference.get();
            if (viewModel instanceof DefaultRecycleViewModel) {
                ((DefaultRecycleViewModel) viewModel).mErrorDialogAndClearData.postValue("");
            }
        }
    }

}
