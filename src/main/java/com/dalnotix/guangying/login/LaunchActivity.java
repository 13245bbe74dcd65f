/*
 * Entry screen before sign-in: an auto-scrolling banner of three local images sits under a white
 * fade overlay, and below it a login button is gated by an agreement checkbox. The checkbox text
 * carries links that open the user agreement and privacy pages in GyWebActivity. Pressing login
 * with the box checked records privacy consent through GyUserData, if not yet recorded, and opens
 * LoginActivity.
 */
package com.dalnotix.guangying.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.databinding.LaunchActivityBinding;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.banner.IBannerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class LaunchActivity extends AbstractDataBindingActivity<LaunchActivityBinding, LoginViewModel> {

    @Override
    protected int getDefaultContentView() {
        return R.layout.launch_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status-bar setup so the full-screen flag is applied on top of it.
        QMUIDisplayHelper.setFullScreen(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding.tvLogin.setOnClickListener(v -> {
            // With the box unchecked the tap only shows a toast asking the user to agree to both
            // documents, and nothing else happens.
            if (!mViewDataBinding.tvAgreement.isChecked()) {
                GyToastUtils.showShort("请勾选同意《用户协议》和《隐私条款》");
                return;
            }
            // This is the same consent flag SplashActivity reads to decide whether to show its
            // consent dialog, so checking here stops that dialog on later launches.
            if (!GyUserData.getPrivacyAllow()) {
                GyUserData.setPrivacyAllow();
            }
            startActivity(new Intent(this, LoginActivity.class));
        });
        // The checkbox label is a plain prefix followed by two bold clickable segments; each opens
        // GyWebActivity with a title and a URL formed from S_BASE_URL plus an agreement path.
        SpanUtils.with(mViewDataBinding.tvAgreement)
                .append("我已阅读并同意")
                .append("《用户协议》").setBold().setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LaunchActivity.this, GyWebActivity.class)
                        .putExtra("param_title", "用户协议").putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/user"));

            }

            // Leaving this empty replaces the default ClickableSpan styling, so the link keeps the
            // label's colour and gets no underline; only setBold marks it.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        }).append("|《隐私条款》").setBold().setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LaunchActivity.this, GyWebActivity.class).putExtra("param_title", "隐私条款")
                        .putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/privacy"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        }).create();
        // GradientDrawable's default orientation is top to bottom, so the overlay runs from fully
        // transparent white to opaque white and the banner fades into white toward its bottom
        // edge.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{ColorUtils.setAlphaComponent(ColorUtils.getColor(R.color.color_ffffff), 0), ColorUtils.getColor(R.color.color_ffffff)});
        mViewDataBinding.ivFade.setImageDrawable(drawable);
        mViewDataBinding.banner.setBannerViewImpl(new IBannerView() {

            // getCount returns the literal 3, so this array must keep exactly three entries or
            // onBindView indexes past its end.
            final int[] resourceArray = new int[]{R.drawable.ic_login_banner1, R.drawable.ic_login_banner2, R.drawable.ic_login_banner3};

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public View getDefaultView(Context context) {
                return null;
            }

            @Override
            public View getItemView(Context context) {
                // Each page gets a fresh ImageView that onBindView then fills.
                return new ImageView(context);
            }

            @Override
            public void onBindView(View view, int position) {
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    // MATRIX with no matrix set draws the image at its own size from the top-left
                    // corner instead of scaling it to the view.
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    Glide.with(LaunchActivity.this).load(resourceArray[position]).into(imageView);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public boolean isDefaultAutoScroll() {
                // Pages advance on their own without user swipes.
                return true;
            }

        });
    }


}
