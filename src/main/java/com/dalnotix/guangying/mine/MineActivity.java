/*
 * Hosts the profile page. The two actionStart helpers launch it from a Context or a Fragment with
 * a user id extra. onCreate reads that extra back and adds a MineFragment for it into
 * fl_container.
 */
package com.dalnotix.guangying.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.databinding.MineActivityBinding;

/**
 * Project: GuangYing.
 * <p>
 * Description: 我的页面
 * <p>
 */
public class MineActivity extends AbstractDataBindingActivity<MineActivityBinding, AbstractViewModel> {
    public static final String PARAM_USER_ID = "param_user_id";

    public static void actionStart(Context context, String userId) {
        Intent intent = new Intent(context, MineActivity.class);
        intent.putExtra(PARAM_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Launching through fragment.startActivity rather than the context keeps the start tied to the
     * fragment.
     */
    public static void actionStart(Fragment fragment, String userId) {
        Intent intent = new Intent(fragment.getContext(), MineActivity.class);
        intent.putExtra(PARAM_USER_ID, userId);
        fragment.startActivity(intent);
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.mine_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // If the extra is absent, getStringExtra returns null and MineFragment.newInstance gets a
        // null user id.
        FragmentUtils.add(getSupportFragmentManager(), MineFragment.newInstance(getIntent().getStringExtra(PARAM_USER_ID)), R.id.fl_container);
    }
}
