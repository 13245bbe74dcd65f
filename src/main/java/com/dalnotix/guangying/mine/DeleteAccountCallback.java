/*
 * Handles the reply to an account-deletion request made from MineAccountViewModel. Both outcomes
 * post false to that view model's loading LiveData so its loading dialog closes. On success, a
 * dialog on the top activity confirms the request and logs the user out when its button is
 * pressed.
 */
package com.dalnotix.guangying.mine;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalnotix.guangying.MainViewModel;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.rxjava.rxlife.Scope;

class DeleteAccountCallback extends GyHttpCallback {

    final MineAccountViewModel viewModel;

    /**
     * Create a callback instance
     *
     * @param scope work on some scope
     */
    DeleteAccountCallback(MineAccountViewModel viewModel, Scope scope) {
        super(scope);
        this.viewModel = viewModel;
    }

    @Override
    protected void onSuccess(Object o) {
        // postValue works from any thread, so the flag is cleared no matter which thread delivers
        // the reply.
        viewModel.mLoadingLiveData.postValue(false);

        // show() returns the dialog, and its window dim is then set from a float attribute in the
        // application theme.
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setMessage("申请成功")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Logout runs only from the positive button, so closing the dialog any other
                    // way does not log out.
                    MainViewModel.logout();
                })
                .show()
                .getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(viewModel.getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
    }

    @Override
    protected void onFailure(Throwable e) {
        // Keeps the base class's failure handling, then clears the loading flag just as onSuccess
        // does.
        super.onFailure(e);
        viewModel.mLoadingLiveData.postValue(false);
    }
}
