/*
 * Shows a user's social lists in four ViewPager2 tabs under a title bar with a back button:
 * friends or common friends, following, followers and recommended users. The target user id comes
 * in through the intent and is copied into the view model. The view model then emits a user paired
 * with a common-friend count. Each emission sets the title, builds the pager once and relabels the
 * tabs. getTabTitleInfo runs at creation and again whenever a true "mine_social_tab_refresh" event
 * arrives, which MineSocialFragment posts on pull-to-refresh.
 */
package com.dalnotix.guangying.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MineSocialActivityBinding;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;

public class MineSocialActivity extends AbstractDataBindingActivity<MineSocialActivityBinding, MineSocialViewModel> {

    public static final String PARAM_USER_ID = "param_user_id";
    public static final String PARAM_TAB_INDEX = "param_tab_index";

    private TabLayoutMediator mTabLayoutMediator;

    /**
     * tabIndex is only applied the first time the pager gets its adapter.
     */
    public static void actionStart(Context activity, String userId, int tabIndex) {
        Intent intent = new Intent(activity, MineSocialActivity.class);
        intent.putExtra(PARAM_USER_ID, userId);
        intent.putExtra(PARAM_TAB_INDEX, tabIndex);
        activity.startActivity(intent);
    }


    @Override
    protected MineSocialViewModel setupViewModel() {
        // The id is set here so it is in place before onCreate calls getTabTitleInfo.
        MineSocialViewModel model = super.setupViewModel();
        model.userId = getIntent().getStringExtra(PARAM_USER_ID);
        return model;
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.mine_social_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GyCommonTitleView commonTitleView = GyCommonTitleView.CommonTitleViewBuilder.newBuilder(
                mViewDataBinding.getRoot().findViewById(R.id.rl_base_common_title_view))
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        // The title's back arrow behaves like the system back button.
                        MineSocialActivity.this.onBackPressed();
                    }
                })
                .showBottomLine(false)
                .build();
        // This runs on every title refresh. The pager adapter is created only on the first
        // emission, so the tab fragments are not rebuilt. The previous mediator is detached and a
        // new one attached each time so the labels show the new counts.
        mViewModel.mPairMutableLiveData.observe(this, pair -> {
            UserEntity userEntity = pair.first;
            // isMe decides whether tab 0 lists the user's own friends or the friends both users
            // share.
            boolean isMe = TextUtils.equals(userEntity.getServerId(), GyUserData.getUserInfo().getServerId());
            TextView controlView = commonTitleView.mCommonTitleView.findViewById(R.id.tv_base_title_content);
            controlView.setText(userEntity.getDisplayName());
            boolean init = false;
            if (mViewDataBinding.pager.getAdapter() == null) {
                init = true;
                // The adapter keeps the userEntity and isMe from the first emission, so later
                // emissions relabel the tabs but never change whose lists are shown or the type of
                // tab 0.
                mViewDataBinding.pager.setAdapter(new FragmentStateAdapter(this) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        if (position == 0) {
                            return MineSocialFragment.newInstance(userEntity.getServerId(), isMe ? MineSocialFragment.TYPE_MY_FRIEND : MineSocialFragment.TYPE_COMMON_FRIEND);
                        } else if (position == 1) {
                            return MineSocialFragment.newInstance(userEntity.getServerId(), MineSocialFragment.TYPE_FOLLOWING);
                        } else if (position == 2) {
                            return MineSocialFragment.newInstance(userEntity.getServerId(), MineSocialFragment.TYPE_FOLLOWER);
                        } else if (position == 3) {
                            return MineSocialFragment.newInstance(userEntity.getServerId(), MineSocialFragment.TYPE_RECOMMENDED_USER);
                        } else {
                            // Not reached while getItemCount returns 4, because the adapter only
                            // creates positions below the item count.
                            return MineSocialFragment.newInstance(userEntity.getServerId(), MineSocialFragment.TYPE_MY_FRIEND);
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return 4;
                    }
                });
            }
            if (mTabLayoutMediator != null) {
                mTabLayoutMediator.detach();
            }
            // The label callback reads this emission's pair. If you view yourself with
            // friend_count 12, tab 0 reads "12好友". For another user with pair.second 3, it reads
            // "3共同". Position 3 keeps the fixed "推荐用户" label.
            mTabLayoutMediator = new TabLayoutMediator(mViewDataBinding.tab, mViewDataBinding.pager, (tab, position) -> {
                String text = "推荐用户";
                if (position == 0) {
                    text = isMe ? (userEntity.getFriend_count() + "好友") : (pair.second + "共同");
                } else if (position == 1) {
                    text = userEntity.getFollowing_count() + "关注";
                } else if (position == 2) {
                    text = userEntity.getFollower_count() + "粉丝";
                }
                tab.setText(text);
            });
            // attach() rebuilds the tabs from the pager's adapter and runs the label callback once
            // for each position.
            mTabLayoutMediator.attach();

            // Only the first emission jumps to the requested tab (default 0), so a count refresh
            // does not move the user off the tab they picked.
            if (init) {
                mViewDataBinding.pager.setCurrentItem(getIntent().getIntExtra(PARAM_TAB_INDEX, 0));
            }
        });

        LiveEventBus
                .get("mine_social_tab_refresh", Boolean.class)
                .observe(this, refresh -> {
                    // A false event is ignored.
                    if (refresh) {
                        mViewModel.getTabTitleInfo();
                    }
                });
        // This first request produces the first emission, which builds the pager.
        mViewModel.getTabTitleInfo();
    }

    @Override
    protected void onDestroy() {
        // The recommended-user list is held statically on MineSocialViewModel, so it is cleared
        // here and does not outlive the screen.
        MineSocialViewModel.sRecommendedUserEntities = null;
        super.onDestroy();
    }
}
