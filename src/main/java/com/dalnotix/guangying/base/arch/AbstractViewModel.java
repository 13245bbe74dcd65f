/*
 * Base view model over ScopeViewModel that passes the application through and adds nothing to
 * clearing.
 */
package com.dalnotix.guangying.base.arch;

import android.app.Application;

import com.rxjava.rxlife.ScopeViewModel;

public class AbstractViewModel extends ScopeViewModel {
    public AbstractViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
