/*
 * Password-setting screen built on the data-binding activity base, with a title bar showing a
 * title, a coloured right-hand text and a back button. Its layout comes from
 * getDefaultContentView, and the title bar is configured once in onCreate.
 */
package com.dalnotix.guangying.mine;

import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MinePasswordActivityBinding;

public class MinePasswordActivity
        extends AbstractDataBindingActivity<MinePasswordActivityBinding, AbstractViewModel> {
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // The title bar is configured after super.onCreate, because it is found in the activity's
        // inflated content by its view id.
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .setTitleRightText("\u5b8c\u6210")
                .setTitleRightTextColor(ColorUtils.getColor(R.color.color_c8002a))
                .setTitleContent("\u8bbe\u7f6e\u5bc6\u7801")
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener () {
                        // The title bar's back arrow goes through onBackPressed, the same path as
                        // the system back key.
                        onBackPressed();
                    }

                    @Override
                    public void onCustomRightViewClick () {
                    }
                }).build();
    }

    @Override
    protected int getDefaultContentView () {
        return R.layout.mine_password_activity;
    }

    @Override
    protected int setupViewModelId () {
        return 0;
    }
}
