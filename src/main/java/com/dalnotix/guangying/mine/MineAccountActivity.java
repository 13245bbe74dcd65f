/*
 * Account management screen. It binds MineAccountViewModel to the layout's viewModel variable and
 * shows the current user's info from GyUserData. It also turns the view model's loading LiveData
 * into a loading dialog: true shows it and false hides it, which covers the account-deletion
 * request.
 */
package com.dalnotix.guangying.mine;

import android.os.Bundle;

import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MineAccountActivityBinding;
import com.dalnotix.guangying.user.GyUserData;

/**
 * Project: GuangYing.
 * <p>
 * Description: 账号管理
 * <p>
 */
public class MineAccountActivity extends AbstractDataBindingActivity<MineAccountActivityBinding, MineAccountViewModel> {

    @Override
    protected int getDefaultContentView() {
        return R.layout.mine_account_activity;
    }

    @Override
    protected int setupViewModelId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .setTitleContent("账号管理")
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .build();


        // The entity is set only here in onCreate; nothing else in this class sets it again.
        mViewDataBinding.setEntity(GyUserData.getUserInfo());

        // With this activity as owner, updates stop once it is destroyed; MineAccountViewModel
        // posts true before the delete request, and DeleteAccountCallback posts false on either
        // outcome.
        mViewModel.mLoadingLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                showLoading("申请中...");
            } else {
                hideLoading();
            }
        });
    }
}
