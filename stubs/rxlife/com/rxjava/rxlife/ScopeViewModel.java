// Stand-in for com.rxjava.rxlife (RxLife, rxlife-rxjava3): a view model that is a Scope.
package com.rxjava.rxlife;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The scope ends when the view model is cleared: every subscription still bound to it is disposed
 * then, so its callbacks no longer run.
 */
public class ScopeViewModel extends AndroidViewModel implements Scope {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ScopeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onScopeStart(Disposable disposable) {
        // Disposed at once if the view model was already cleared.
        mDisposables.add(disposable);
    }

    @Override
    public void onScopeEnd(Disposable disposable) {
        mDisposables.delete(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.dispose();
    }
}
