/*
 * Holds the login flow's results as LiveData and drives the network calls through GyRepository.
 * sendCode posts true to mCountDownLiveData on success; loginByCode posts the token to
 * mTokenLiveData. getAccountInfo starts the push and crash SDKs, loads the account, logs into
 * TUIKit, switches LitePal to a per-account database and finally posts the user to
 * mUserEntityLiveData, or posts true to mLoginFailedLiveData for most server errors. Saving the
 * token and navigating are left to the observing activities.
 */
package com.dalnotix.guangying.login;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpMineCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.data.network.GyResponseException;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.im.GenerateTestUserSig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

public class LoginViewModel extends AbstractViewModel {


    public MutableLiveData<Boolean> mCountDownLiveData = new MutableLiveData<>();

    public MutableLiveData<String> mTokenLiveData = new MutableLiveData<>();

    public MutableLiveData<UserEntity> mUserEntityLiveData = new MutableLiveData<>();

    /**
     * Within these activities only SplashActivity observes this flag.
     */
    public MutableLiveData<Boolean> mLoginFailedLiveData = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendCode(String phone) {
        // Hides the soft keyboard of whichever activity is currently on top, if there is one.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
        // Only success is overridden; failures go to GyHttpCallback's own handling.
        GyRepository.sendCode(phone, new GyHttpCallback<String>(LoginViewModel.this) {
            @Override
            public void onSuccess(String s) {
                mCountDownLiveData.setValue(true);
            }
        });
    }


    public void loginByCode(String phone, String code) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
        ((LoginActivity) activity).showLoading("登录中...");
        GyRepository.loginByCode(phone, code, new GyHttpCallback<String>(this) {
            @Override
            public void onSuccess(String token) {
                mTokenLiveData.setValue(token);
            }
        });
    }

    public void getAccountInfo() {
        // These SDK setups run on every call, whether from the splash auto-login or after a code
        // login.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(Utils.getApp());
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", true);
        GyRepository.getAccountInfo(new GyHttpMineCallback(this) {
            @Override
            public void onSuccess(UserEntity entity) {
                // The base callback's success handling runs before the push, IM and database
                // steps.
                super.onSuccess(entity);
                if (JPushInterface.isPushStopped(LoginViewModel.this.getApplication())) {
                    JPushInterface.resumePush(LoginViewModel.this.getApplication());
                }
                // Both the error and the success branch call onAction, so a failed IM login still
                // lets the user into the app.
                TUIKit.login(entity.getServerId(), GenerateTestUserSig.genTestUserSig(entity.getServerId()), new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        onAction();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onAction();
                    }

                    public void onAction() {
                        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
                            @Nullable
                            @Override
                            public Object doInBackground() {
                                // Runs on a single background thread and points LitePal at a
                                // database named after the server id, e.g. "1001" gives
                                // "message_1001", so each account keeps its own message store; if
                                // it throws, onFail does nothing and no user is posted.
                                LitePal.use(LitePalDB.fromDefault("message_" + entity.getServerId()));
                                return null;
                            }

                            @Override
                            public void onSuccess(@Nullable Object result) {
                                mUserEntityLiveData.postValue(entity);
                            }

                            @Override
                            public void onFail(Throwable t) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
            }

            @Override
            protected void onFailure(Throwable e) {
                // A GyResponseException with error code "1" falls through to the default failure
                // handling; any other code posts the failure flag and skips it, and
                // non-GyResponseException errors always use the default.
                if (e instanceof GyResponseException) {
                    if (!TextUtils.equals(((GyResponseException) e).getErrorCode(), "1")) {
                        mLoginFailedLiveData.setValue(true);
                        return;
                    }
                }
                super.onFailure(e);
            }
        });
    }


    /**
     * Enables or disables the given view according to the supplied flag.
     */
    public void afterTextChanged(boolean enable, View view) {
        view.setEnabled(enable);
    }
}
