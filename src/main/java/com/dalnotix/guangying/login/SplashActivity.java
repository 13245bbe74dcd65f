/*
 * Launch screen that decides where the app goes next. If privacy consent was never recorded, it
 * first shows a non-cancelable dialog with agreement links; both buttons continue, but only
 * "agree" records consent. checkToken then either loads the saved account through LoginViewModel
 * or opens LaunchActivity. A loaded user leads to MainActivity, while the failure flag clears the
 * stored token and also opens LaunchActivity.
 */
package com.dalnotix.guangying.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.databinding.SplashActivityBinding;
import com.dalnotix.guangying.user.GyUserData;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class SplashActivity extends AbstractDataBindingActivity<SplashActivityBinding, LoginViewModel> {

    @Override
    protected int getDefaultContentView() {
        return R.layout.splash_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        QMUIDisplayHelper.setFullScreen(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!GyUserData.getPrivacyAllow()) {
            // Built with no target view, so the spans only respond to taps once the dialog's
            // message TextView gets LinkMovementMethod below.
            SpannableStringBuilder builder = SpanUtils.with(null)
                    .append("我们非常重视保护您的个人信息和隐私，请您认真阅读并理解")
                    .append("《光影用户协议》").setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            startActivity(new Intent(SplashActivity.this, GyWebActivity.class)
                                    .putExtra("param_title", "用户协议").putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/user"));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(ColorUtils.getColor(R.color.color_306197));
                        }
                    }).append("和").append("《光影隐私协议》").setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            startActivity(new Intent(SplashActivity.this, GyWebActivity.class)
                                    .putExtra("param_title", "隐私条款").putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/privacy"));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(ColorUtils.getColor(R.color.color_306197));
                        }
                    }).append("，以了解我们是如何规范的收集和使用您的个人信息。点击同意即表示您已阅读并同意前述协议及以下约定。\n" +
                            "1、为了提高我们服务的安全性和保障您的账号安全，我们可能会收集和使用您的设备信息\n" +
                            "2、在您使用内容发布时，我们可能申请相册、摄像头、麦克风权限\n" +
                            "3、在您发布信息时，我们可能会提供显示位置的服务，当您选择显示位置时，我们会请求您授权地理位置权限\n" +
                            "4、在使用发现通讯录好友功能时，我们可能申请通讯录权限\n" +
                            "5、我们尊重您的选择权，如您拒绝授予或者取消上述权限或个人信息，会使我们无法为您提供该权限对应的服务，但不会影响您正常使用光影的其他功能")
                    .create();
            // Non-cancelable, so back or outside taps cannot dismiss it; show() returns the dialog
            // so its window's message view can be looked up.
            View view = new AlertDialog.Builder(this)
                    .setTitle("用户协议和隐私政策").setMessage(builder).setCancelable(false).setPositiveButton(SpanUtils.with(null).append("同意").setBold().create(), (dialog, which) -> {
                        GyUserData.setPrivacyAllow();
                        checkToken();
                    })
                    .setNegativeButton("不同意", (dialog, which) -> {
                        checkToken();
                    })
                    .show().getWindow().findViewById(android.R.id.message);
            // Without this movement method the agreement links in the message would not react to
            // taps; the instanceof check also covers a missing view.
            if (view instanceof TextView) ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            checkToken();
        }
        // LiveData delivers values to active observers, so a result from the fetch started just
        // above still reaches these handlers.
        mViewModel.mUserEntityLiveData.observe(this, userEntity -> {
            startActivity(new Intent(this, MainActivity.class));
            ActivityUtils.finishOtherActivities(MainActivity.class, true);
        });
        mViewModel.mLoginFailedLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value clears the saved token; the user is sent to LaunchActivity
                // either way.
                if (aBoolean) {
                    GyUserData.setToken(null);
                }
                jumpToLauncher();
            }
        });
    }

    /**
     * A non-empty stored token means a previous session, so the account is reloaded; otherwise the
     * user goes straight to sign-in.
     */
    private void checkToken() {
        if (!TextUtils.isEmpty(GyUserData.getToken())) {
            mViewModel.getAccountInfo();
        } else {
            jumpToLauncher();
        }
    }

    /**
     * Starts LaunchActivity and then finishes the other activities except MainActivity, which
     * closes this splash screen.
     */
    public void jumpToLauncher() {
        startActivity(new Intent(this, LaunchActivity.class));
        ActivityUtils.finishOtherActivities(MainActivity.class, true);
    }
}
