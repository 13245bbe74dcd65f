/*
 * About screen. It sets up the common title bar with a back button and makes two text views open
 * GyWebActivity, one for the user agreement and one for the privacy terms, each with a title and a
 * URL. It uses the plain AbstractViewModel and returns 0 as its view model id, whereas
 * MineAccountActivity returns BR.viewModel.
 */
package com.dalnotix.guangying.mine;

import android.content.Intent;
import android.os.Bundle;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.databinding.MineAboutActivityBinding;

/**
 * Project: GuangYing.
 * <p>
 * Description: 关于
 * <p>
 */
public class MineAboutActivity extends AbstractDataBindingActivity<MineAboutActivityBinding, AbstractViewModel> {

    @Override
    protected int getDefaultContentView() {
        return R.layout.mine_about_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is found by id in the inflated layout, and the back button's callback
        // calls onBackPressed so it acts like the system back key.
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .setTitleContent("关于光影")
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .build();

        // Each URL is GyNetEnvironment.S_BASE_URL plus a fixed path, so changing the base address
        // moves both pages with it; param_title and param_url are the extra names passed to
        // GyWebActivity.
        mViewDataBinding.text1.setOnClickListener(view -> startActivity(
                new Intent(MineAboutActivity.this, GyWebActivity.class)
                        .putExtra("param_title", "用户协议")
                        .putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/user")));

        mViewDataBinding.text2.setOnClickListener(view -> startActivity(
                new Intent(MineAboutActivity.this, GyWebActivity.class)
                        .putExtra("param_title", "隐私条款")
                        .putExtra("param_url", GyNetEnvironment.S_BASE_URL + "agreement/privacy")));
    }
}
