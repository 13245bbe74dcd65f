/*
 * Collections screen with three tabs over a ViewPager2: posts, topics and places. onCreate builds
 * one MineCollectionFragment per type into mFragments and serves them by position from a
 * FragmentStateAdapter. TabLayoutMediator labels the tabs in the same position order.
 */
package com.dalnotix.guangying.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MineCollectionActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Project: GuangYing.
 * <p>
 * Description: 我的收藏
 * <p>
 */
public class MineCollectionActivity extends AbstractDataBindingActivity<MineCollectionActivityBinding, AbstractViewModel> {

    /**
     * Index 0, 1 and 2 hold the post, topic and place fragments; the adapter and the tab labels
     * both depend on this order.
     */
    private final List<MineCollectionFragment> mFragments = new ArrayList<>();

    @Override
    protected int getDefaultContentView() {
        return R.layout.mine_collection_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .setTitleContent("收藏")
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .showBottomLine(false)
                .build();

        // The type constants are 1, 2 and 3 while pager positions run from 0 to 2, so position p
        // holds type p + 1.
        mFragments.add(MineCollectionFragment.getInstance(MineCollectionFragment.ARGS_INDEX_POST));
        mFragments.add(MineCollectionFragment.getInstance(MineCollectionFragment.ARGS_INDEX_TOPIC));
        mFragments.add(MineCollectionFragment.getInstance(MineCollectionFragment.ARGS_INDEX_LOCATION));

        mViewDataBinding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at 3 to match the three fragments added above, so adding a tab means
                // changing this count, the list and the tab titles together.
                return 3;
            }
        });

        // Positions 0, 1 and 2 read 动态, 话题 and 地点, and any other position also falls to 地点;
        // attach() must run after the pager has an adapter or TabLayoutMediator throws.
        new TabLayoutMediator(mViewDataBinding.tab, mViewDataBinding.pager, (tab, position) -> {
            tab.setText(position == 0 ? "动态" : (position == 1 ? "话题" : "地点"));
        }).attach();
    }
}
