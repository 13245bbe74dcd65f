/*
 * Handles requests whose data is the current user: a successful UserEntity is stored through
 * GyUserData.setUserInfo, and failures keep the base handling.
 */
package com.dalnotix.guangying.data.network;

import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.rxjava.rxlife.Scope;

public abstract class GyHttpMineCallback extends GyHttpCallback<UserEntity> {

    public GyHttpMineCallback() {
    }

    public GyHttpMineCallback(Scope scope) {
        super(scope);
    }

    public GyHttpMineCallback(Scope scope, AbstractViewModel viewModel) {
        super(scope, viewModel);
    }

    @Override
    protected void onSuccess(UserEntity data) {
        // A subclass that overrides onSuccess must call super, or the user info is no longer
        // stored.
        GyUserData.setUserInfo(data);
    }
}
