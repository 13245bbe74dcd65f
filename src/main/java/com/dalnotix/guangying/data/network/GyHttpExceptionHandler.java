/*
 * Turns a failed request into feedback on the current top activity. It first hides that activity's
 * loading indicator if it is a BaseActivity, then shows a short toast chosen by exception type. A
 * GyResponseException with error code "1001" also calls MainViewModel.logout, unless the top
 * activity is LaunchActivity.
 */
package com.dalnotix.guangying.data.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonSyntaxException;
import com.dalnotix.guangying.MainViewModel;
import com.dalnotix.guangying.base.BaseActivity;
import com.dalnotix.guangying.login.LaunchActivity;
import com.dalnotix.guangying.utils.GyToastUtils;

import java.net.SocketTimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public class GyHttpExceptionHandler {

    public static void handleException(final Throwable e) {
        if (ActivityUtils.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityUtils.getTopActivity()).hideLoading();
        }
        if (e instanceof GyResponseException) {
            final GyResponseException responseException = (GyResponseException) e;
            GyToastUtils.showShort(e.getMessage());
            if (!(ActivityUtils.getTopActivity() instanceof LaunchActivity)) {
                if (TextUtils.equals("1001",
                        responseException.getErrorCode())) {
                    MainViewModel.logout();
                }
            }
        } else if (e instanceof HttpStatusCodeException) {
            // Only status 500 and 400 get a toast; any other HTTP status code is passed over
            // silently.
            String code = ((HttpStatusCodeException) e).getStatusCode();
            if (TextUtils.equals(code, "500")) {
                GyToastUtils.showShort("Internal Server Error，Code = 500");
            } else if (TextUtils.equals(code, "400")) {
                GyToastUtils.showShort("Bad Request，Code = 400");
            }
        } else if (e instanceof SocketTimeoutException) {
            GyToastUtils.showShort("网络请求超时");
        } else if (e instanceof JsonSyntaxException) {
            GyToastUtils.showShort("数据错误");
        } else {
            // Any other throwable shows its own message text, which Throwable.getMessage may
            // return as null.
            GyToastUtils.showShort(e.getMessage());
        }
    }

}
