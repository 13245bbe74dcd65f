/*
 * Phone verification-code login screen backed by LoginViewModel, which is handed to the layout
 * binding. Results arrive as a chain of LiveData updates: a countdown flag starts a 60-second
 * resend timer, a token is saved and triggers the account fetch, and the loaded user opens
 * MainActivity while closing other activities. It also offers a country-code popup menu that
 * rewrites the dial prefix and agreement links like LaunchActivity's.
 */
package com.dalnotix.guangying.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.databinding.LoginActivityBinding;
import com.dalnotix.guangying.user.GyUserData;

public class LoginActivity extends AbstractDataBindingActivity<LoginActivityBinding, LoginViewModel> implements PopupMenu.OnMenuItemClickListener {

    /**
     * Counts down 60 000 ms in 1 000 ms steps; integer division shows whole seconds, e.g. 59 999
     * ms left gives "59s", while the code button stays grey and disabled until onFinish restores
     * the black label and re-enables it.
     */
    private final CountDownTimer timer = new CountDownTimer(60 * 1000L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mViewDataBinding.tvCode.setTextColor(getResources().getColor(R.color.color_999999));
            mViewDataBinding.tvCode.setText((millisUntilFinished / 1000) + "s");
            mViewDataBinding.tvCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mViewDataBinding.tvCode.setTextColor(getResources().getColor(R.color.color_000000));
            mViewDataBinding.tvCode.setText("获取验证码");
            mViewDataBinding.tvCode.setEnabled(true);
        }
    };


    @Override
    protected int getDefaultContentView() {
        return R.layout.login_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike LaunchActivity, these links are not bold; their colour comes from updateDrawState
        // instead.
        SpanUtils.with(mViewDataBinding.tvAgreement)
                .append("登录注册表示同意")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, GyWebActivity.class)
                        .putExtra("param_title", "用户协议").putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/user"));
            }

            // Only the colour is set here, so the underline that ClickableSpan would normally add
            // is never applied.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.color_306197));

            }
        }).append("|").append("《隐私条款》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, GyWebActivity.class)
                        .putExtra("param_title", "隐私条款").putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/privacy"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.color_306197));
            }
        }).create();
        mViewDataBinding.ivClose.setOnClickListener(view -> finish());
        // A new popup is built on each tap from the country_code menu; the arrow icon flips to the
        // "hide" drawable while it is open and the dismiss listener flips it back.
        mViewDataBinding.tvPhoneCode.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(LoginActivity.this, v);
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.setOnDismissListener(menu -> mViewDataBinding.tvPhoneCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_home_item_expand, 0));
            popupMenu.inflate(R.menu.country_code);
            popupMenu.show();
            mViewDataBinding.tvPhoneCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_home_item_hide, 0);
        });
        // The timer starts only on true, which sendCode posts after the server accepts the
        // request.
        mViewModel.mCountDownLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                timer.start();
            }
        });
        // Empty tokens are ignored; a non-empty one is saved before getAccountInfo starts, so it
        // is already stored when the account fetch begins.
        mViewModel.mTokenLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                GyUserData.setToken(s);
                mViewModel.getAccountInfo();
            }
        });
        // Finishes every activity except MainActivity, including this login screen and
        // LaunchActivity beneath it.
        mViewModel.mUserEntityLiveData.observe(this, userEntity -> {
            startActivity(new Intent(this, MainActivity.class));
            ActivityUtils.finishOtherActivities(MainActivity.class, true);
        });
        // The view model is bound after all observers are registered.
        mViewDataBinding.setViewModel(mViewModel);
    }

    /**
     * Keeps the menu title from its first "+" onward, e.g. a title ending in "+86" sets "+86";
     * every title needs a "+", since indexOf gives -1 otherwise and substring(-1) throws.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String code = item.getTitle().toString();
        int i = code.indexOf("+");
        mViewDataBinding.tvPhoneCode.setText(code.substring(i));
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from writing into the binding after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
