/*
 * Shows a user's profile page: a cover header with tags, a collapsible strip of recommended users,
 * and a ViewPager2 of list fragments under tabs, either for the logged-in user or for someone
 * else. setupViewModel runs first and works out from the argument id whether the page is the
 * viewer's own. lazyInit then wires the views, observes the view model's LiveData and asks for
 * data last. Each user that arrives rebinds the header and either builds the pager or pushes the
 * user into it. Pull-to-refresh and the public refresh() both reload the view model and the tab
 * fragment on screen, while the title bar and a bottom sheet carry follow, remark, share, message,
 * blacklist and remove actions for other users.
 */
package com.dalnotix.guangying.mine;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingFragment;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MineFragmentBinding;
import com.dalnotix.guangying.dialog.post.GyPostAtSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.OnSheetItemClickListener;
import com.dalnotix.guangying.entity.IMCustomCardEntity;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.entity.UserRelation;
import com.dalnotix.guangying.message.MessageChatActivity;
import com.dalnotix.guangying.share.ShareMomentFragment;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as item and item-child click listener for the recommended-users adapter only; both
 * callbacks check for MineHeaderRecommendedAdapter, so clicks from any other adapter are ignored.
 */
public class MineFragment
        extends AbstractDataBindingFragment<MineFragmentBinding, MineViewModel>
        implements OnItemClickListener, OnItemChildClickListener {
    /**
     * 用户id参数key。
     */
    public static final String ARGS_USER_ID = "args_user_id";
    /**
     * 是否为当前登录用户本人的主页。
     */
    private boolean mIsUserMine;
    /**
     * 头部封面高度，按 750:500 的宽高比计算。
     */
    private final int COVER_HEIGHT =
            (int) ((ScreenUtils.getScreenWidth() / 750F) * 500);
    /**
     * viewPager适配器
     */
    private final List<AbstractDataBindingRecycleFragment> mFragmentList =
            new ArrayList<>();
    /**
     * Mutable tab titles matched by position to mFragmentList; setupViewPager inserts one more
     * title at index 0 for the own profile, so the titles stay aligned with the fragments.
     */
    private final List<String> mTabTitleList = ArrayUtils
            .asArrayList("\u52a8\u6001",
                    "\u540c\u4f34",
                    "\u8db3\u8ff9");
    /**
     * Built in setupAppbar, so it stays null until lazyInit has run.
     */
    public GyCommonTitleView mGyCommonTitleView;
    /**
     * 是否显示标题栏左侧返回按钮。
     */
    private boolean mIsMineContainer = false;

    /**
     * The id is read back in setupViewModel and compared with the logged-in user's server id; a
     * different id gives the other-user layout and actions.
     */
    public static MineFragment newInstance ( String id ) {
        MineFragment fragment = new MineFragment();
        Bundle b = new Bundle();
        b.putString(ARGS_USER_ID, id);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getDefaultContentView () {
        return R.layout.mine_fragment;
    }

    @Override
    protected int setupViewModelId () {
        return BR.viewModel;
    }

    @Override
    protected MineViewModel setupViewModel () {
        // Must be set before the view model exists: being hosted by MineActivity decides whether
        // setupAppbar shows a back icon and whether that icon handles back.
        mIsMineContainer = getActivity() instanceof MineActivity;
        MineViewModel viewModel = super.setupViewModel();
        if (getArguments() != null) {
            // The nested assignment stores the argument id on the view model as userId and sets
            // both own-profile flags in one step; without arguments both flags keep their default
            // false.
            viewModel.mIsUserMine = mIsUserMine = TextUtils
                    .equals(GyUserData.getUserInfo().getServerId(),
                            viewModel.userId = getArguments()
                                    .getString(ARGS_USER_ID));
        }
        return viewModel;
    }

    @Override
    protected void lazyInit () {
        // 页面配置。
        mViewDataBinding.swipeLayout.setEnabled(true);
        mViewDataBinding.swipeLayout.setOnRefreshListener(this::onRefresh);
        // Tapping anywhere on the row only toggles the checkbox; the height animation is driven by
        // the checkbox listener below.
        mViewDataBinding.profileHeader.flRecommend.setOnClickListener(v -> {
            // 点击整个view，改变cb_recommend状态，并处理动画。
            CheckBox cbRecommend = mViewDataBinding.profileHeader.cbRecommend;
            cbRecommend.setChecked(!cbRecommend.isChecked());
        });
        mViewDataBinding.profileHeader.cbRecommend.setOnCheckedChangeListener(
                ( buttonView, isChecked ) -> {
                    View root = mViewDataBinding.profileHeader.recommended
                            .getRoot();
                    // Both animations start from the current height, so toggling mid-animation
                    // continues from where the strip is rather than jumping.
                    int curHeight = root.getHeight();
                    if (isChecked) {
                        // 展开。
                        if (mViewModel.mRecommendedLiveData.getValue() ==
                                null ||
                                mViewModel.mRecommendedLiveData.getValue()
                                        .isEmpty()) {
                            // With no recommendations the box stays checked but the strip keeps
                            // its height, so nothing empty is revealed.
                            return;
                        }
                        // Target is 244 dp (732 px at density 3); each frame writes the height
                        // into the layout params and requests layout, because the strip is resized
                        // through its params, not scaled.
                        ValueAnimator va = ValueAnimator
                                .ofInt(curHeight,
                                        SizeUtils.dp2px((float) 244));
                        va.setDuration(500);
                        va.addUpdateListener(animation -> {
                            root.getLayoutParams().height =
                                    (int) animation.getAnimatedValue();
                            root.requestLayout();
                        });
                        va.start();
                    } else {
                        // 收缩。
                        ValueAnimator va = ValueAnimator.ofInt(curHeight, 0);
                        va.setDuration(500);
                        va.addUpdateListener(animation -> {
                            root.getLayoutParams().height =
                                    (int) animation.getAnimatedValue();
                            root.requestLayout();
                        });
                        va.start();
                    }
                });

        // These variables are bound before any observer fires, so layout expressions already see
        // the presenter, the own-profile flag and the host flag.
        mViewDataBinding.setPresenter(new MinePresenter());
        mViewDataBinding.setIsUserMine(mIsUserMine);
        mViewDataBinding.setViewModel(mViewModel);
        mViewDataBinding.setIsMineContainer(mIsMineContainer);
        // 黑名单状态。
        mViewModel.mBlacklistLiveData.observe(getViewLifecycleOwner(),
                showBlacklist -> {
                    // The dialog cannot be dismissed by back or by an outside tap; its only button
                    // finishes the hosting activity, so a blacklisted profile is never left open.
                    if (showBlacklist) {
                        // 弹窗点击回退。
                        new AlertDialog.Builder(getContext())
                                .setMessage("\u8be5\u7528\u6237\u5df2\u88ab\u52a0\u5165\u9ed1\u540d\u5355")
                                .setPositiveButton("\u786e\u5b9a",
                                        ( dialog, which ) -> getActivity()
                                                .finish())
                                .setCancelable(false)
                                .show()
                                .getWindow()
                                .setDimAmount(QMUIResHelper
                                        .getAttrFloatValue(
                                                getActivity().getTheme(),
                                                R.attr.qmui_bottom_sheet_background_dim_amount));
                    }
                });
        // The refresh spinner is stopped before the null check, so a failed load also ends the
        // pull-to-refresh state.
        mViewModel.mUserLiveData.observe(getViewLifecycleOwner(), (UserEntity user) -> {
            // 刷新完毕。
            mViewDataBinding.swipeLayout.setRefreshing(false);
            if (user == null) {
                return;
            }
            mViewDataBinding.setEntity(user);
            RecyclerView rvTags = mViewDataBinding.profileHeader.rvTags;
            MineHeaderTagAdapter tagAdapter =
                    new MineHeaderTagAdapter(
                            R.layout.mine_header_tag_recycle_item,
                            user.getHeaderTags());
            rvTags.setAdapter(tagAdapter);
            // A new tag adapter is set for every user, but the divider is added only once; adding
            // it again would stack the spacing.
            if (rvTags.getItemDecorationCount() == 0) {
                // 初始化分割线。
                rvTags.addItemDecoration(
                        new GyCommonDividerDecoration(getContext(), 0,
                                SizeUtils.dp2px(10), 0));
            }
            // ViewPager2 + Fragment
            setupViewPager(user);
        });
        mViewModel.mRecommendedLiveData.observe(getViewLifecycleOwner(), recommendeds -> {
            RecyclerView rvRecommended = mViewDataBinding.profileHeader
                    .recommended.rvRecommended;
            // The first emission creates the adapter and its listeners, and later emissions only
            // swap the data with setNewInstance, so listeners and the divider are attached once.
            if (rvRecommended.getAdapter() == null) {
                MineHeaderRecommendedAdapter adapter =
                        new MineHeaderRecommendedAdapter(
                                R.layout.mine_header_recommended_recycle_item,
                                recommendeds);
                // Registers tv_action as a child-click view so its taps reach onItemChildClick
                // instead of onItemClick.
                adapter.addChildClickViewIds(R.id.tv_action);
                adapter.setOnItemClickListener(this);
                adapter.setOnItemChildClickListener(this);
                rvRecommended.setAdapter(adapter);
                rvRecommended.addItemDecoration(
                        new GyCommonDividerDecoration(getContext(), 0,
                                SizeUtils.dp2px(10), 0));
            } else {
                ( (MineHeaderRecommendedAdapter) rvRecommended.getAdapter() )
                        .setNewInstance(recommendeds);
            }
        });
        // 共同好友。
        mViewModel.mCommonFriendsLiveData
                .observe(getViewLifecycleOwner(),
                        user -> mViewDataBinding.setCommonFriends(user));

        // 监听用户数据变化。
        if (mIsUserMine) {
            // Own profile: a UserEntity posted under this bus key is written into mUserLiveData
            // and goes through the same observer as a network load, rebinding the header and
            // pager.
            LiveEventBus
                    .get("mine_user_entity",
                            UserEntity.class)
                    .observe(getViewLifecycleOwner(), user -> {
                        if (user != null) {
                            // 用户更新。
                            mViewModel.mUserLiveData.setValue(user);
                        }
                    });
        } else {
            // Other user's profile: the key embeds the user id (userId 42 gives
            // "mine_refresh_42"), so only events for this profile trigger a full reload.
            LiveEventBus.get(
                    String.format("mine_refresh_%s",
                            mViewModel.userId))
                    .observe(getViewLifecycleOwner(), data -> {
                        // 刷新整个页面。
                        mViewModel.onSwipeRefresh(0);
                    });
        }
        // The title bar and scroll listener are set up before the request, so the first data
        // already lands on a configured app bar.
        setupAppbar();
        // 请求数据。
        mViewModel.requestRetrofitData(0);
    }

    /**
     * The pager index can be used directly as an index into mFragmentList, because the pager's
     * adapter serves its fragments from that same list.
     */
    private void onRefresh () {
        mViewModel.onSwipeRefresh(0);
        // Before the pager is built, for example on another user's page whose lists are hidden,
        // only the header data is reloaded.
        if (mFragmentList.isEmpty()) {
            return;
        }
        // fragment refresh.
        mFragmentList.get(mViewDataBinding.pager.getCurrentItem())
                .onRefresh();
    }

    @Override
    public void onItemChildClick ( BaseQuickAdapter adapter, View view,
                                   int position ) {
        if (adapter instanceof MineHeaderRecommendedAdapter &&
                view.getId() == R.id.tv_action) {
            // The row's user is passed to relationAction together with the tapped view, which
            // performs the follow action for that recommended user.
            mViewModel.relationAction(view,
                    ( (RecommendedUserEntity) adapter.getItem(position) )
                            .getUser());
        }
    }

    @Override
    public void onItemClick ( BaseQuickAdapter<?, ?> adapter, View view,
                              int position ) {
        if (adapter instanceof MineHeaderRecommendedAdapter) {
            // Tapping a recommended row opens that user's own profile through MineActivity.
            MineActivity.actionStart(this,
                    ( (RecommendedUserEntity) adapter.getItem(position) )
                            .getUser().getServerId());
        }
    }

    /**
     * 设置ViewPager。
     */
    private void setupViewPager ( UserEntity user ) {
        // On another user's page the tabs are built only when
        // MinePresenter.userFollowPrivate(user) passes; otherwise mFragmentList stays empty and
        // later loads retry this check.
        if (!mIsUserMine && !MinePresenter.userFollowPrivate(user)) {
            return;
        }
        // 初始化fragment数据。
        if (mFragmentList.isEmpty()) {
            // 动态及同伴。
            mFragmentList.add(MinePostFragment.newInstance(user,
                    MinePostFragment.ARGS_LIST_TYPE_POST,
                    Pair.create("param_refresh_enable",
                            false)));
            // Second tab: the same post fragment with the TAG list type; each tab gets
            // param_refresh_enable false, so only this fragment's swipe layout drives refreshing.
            mFragmentList.add(MinePostFragment.newInstance(user,
                    MinePostFragment.ARGS_LIST_TYPE_TAG,
                    Pair.create("param_refresh_enable",
                            false)));
            // 足迹。
            mFragmentList.add(MineTraceFragment.newInstance(user,
                    Pair.create("param_refresh_enable",
                            false)));
            // The own profile gets an extra fragment and title, both at index 0, keeping the two
            // lists in step: four tabs instead of three.
            if (mIsUserMine) {
                // 共同时刻。
                AbstractDataBindingRecycleFragment shareMomentFragment =
                        new ShareMomentFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("param_refresh_enable",
                        false);
                shareMomentFragment.setArguments(new Bundle(bundle));
                mFragmentList.add(0, shareMomentFragment);
                mTabTitleList.add(0, "共同时刻");
            }
            // After recreation the pager's fragments are restored by the fragment manager; keep those instead.
            for (int i = 0; i < mFragmentList.size(); i++) {
                // FragmentStateAdapter tags its fragments "f" plus the item id, and the ids equal
                // the positions by default; swapping in restored instances keeps onRefresh and
                // setUser aimed at the fragments actually on screen.
                Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
                if (restored instanceof AbstractDataBindingRecycleFragment) {
                    mFragmentList.set(i, (AbstractDataBindingRecycleFragment) restored);
                }
            }
            // 绑定适配器。
            mViewDataBinding.pager.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment ( int position ) {
                    // Returns the list entry itself, so the adapter and mFragmentList share the
                    // same instances.
                    return mFragmentList.get(position);
                }

                @Override
                public int getItemCount () {
                    return mFragmentList.size();
                }
            });
            // 配置 tab listener。
            new TabLayoutMediator(mViewDataBinding.tab, mViewDataBinding.pager,
                    ( tab, position ) -> tab.setText(mTabTitleList.get(position))
            ).attach();
        } else {
            // 刷新数据。
            for (int i = 0; i < mFragmentList.size(); i++) {
                AbstractDataBindingRecycleFragment fragment =
                        mFragmentList.get(i);
                // Only another user's lists receive the newer user; on the own profile the
                // existing fragments are kept as they are.
                if (mIsUserMine) {
                    continue;
                }
                if (fragment instanceof MinePostFragment) {
                    ( (MinePostFragment) fragment ).setUser(user);
                }
                if (fragment instanceof MineTraceFragment) {
                    ( (MineTraceFragment) fragment ).setUser(user);
                }
            }
        }
    }

    /**
     * 初始化滚动，增加滚动监听器。
     */
    private void setupAppbar () {
        // The back icon is shown only inside MineActivity, and 0 is passed otherwise; the callback
        // repeats the same check before calling onBackPressed.
        mGyCommonTitleView = GyCommonTitleView.CommonTitleViewBuilder
                .newBuilder(
                        mViewDataBinding.getRoot()
                                .findViewById(R.id.rl_base_common_title_view))
                .showLeftIcon(mIsMineContainer ? R.drawable.ic_mine_back : 0)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener () {
                        if (mIsMineContainer) {
                            getActivity().onBackPressed();
                        }
                    }
                }).build();
        // The right title depends on scroll: above scale 0.4 a tap on another user's page follows
        // or unfollows; at 0.4 or below it opens the more-actions sheet. On the own page it opens
        // the MainActivity drawer.
        mViewDataBinding.rlBaseCommonTitleView.tvBaseCommonRightTitle
                .setOnClickListener(
                        v -> {
                            if (mIsUserMine) {
                                if (getActivity() instanceof MainActivity) {
                                    ( (MainActivity) getActivity() ).mDrawerLiveData
                                            .setValue(true);
                                }
                            } else {
                                // 他人操作。
                                if (mViewDataBinding.getScale() > .4f) {
                                    // 关注和取关。
                                    mViewModel.relationAction(v,
                                            mViewModel.mUserLiveData.getValue());
                                } else {
                                    // [其他] 点击。
                                    showOtherUserMoreAction(
                                            mViewModel.mUserLiveData.getValue());
                                }
                            }
                        });
        // 设置标题栏可见。
        mGyCommonTitleView.mCommonTitleView.setVisibility(View.VISIBLE);
        // 滚动监听。
        mViewDataBinding.appBar
                .addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) ( appBarLayout, i ) -> {
                    // Scale is the collapsed fraction of the cover: with a 1080 px screen the
                    // cover is 720 px, so offset -360 gives 0.5, and -1000 is capped at 1.0.
                    float scale =
                            Math.min(1.0f, (float) Math.abs(i) / COVER_HEIGHT);
                    // Every layout dispatches the offset again; rebinding an unchanged scale sets
                    // the title's drawables, which lays out again, without end.
                    if (mViewDataBinding.getScale() == null || mViewDataBinding.getScale() != scale) {
                        // Rebinding is skipped when the scale is unchanged, which stops the layout
                        // and offset-dispatch loop described above.
                        mViewDataBinding.setScale(scale);
                    }
                    // ViewPager 与下拉刷新冲突。
                    if (i == 0) {
                        // Swipe refresh is allowed only while the app bar is fully expanded at
                        // offset 0, so pulling down inside a scrolled pager cannot trigger it.
                        mViewDataBinding.swipeLayout.setEnabled(true);
                    } else {
                        mViewDataBinding.swipeLayout.setEnabled(false);
                    }
                });
    }

    /**
     * 点击[其他]展示 other user action. 底部弹窗，支持：修改好友备注、分享名片、移除、拉黑等。
     */
    private void showOtherUserMoreAction ( UserEntity user ) {
        // The sheet is skipped while no user has loaded, since every entry depends on the user's
        // relation.
        if (user == null) {
            return;
        }
        List<GyBottomSheetBean> beans = new ArrayList<>();
        // Remark editing is offered for any follow relation in either direction.
        this.addSheetBean(beans, "remark",
                "\u4fee\u6539\u5907\u6ce8\u540d",
                false,
                user.getUserRelation() == UserRelation.FOLLOW_EACH ||
                        user.getUserRelation() == UserRelation.FOLLOWING ||
                        // 添加备注。
                        user.getUserRelation() == UserRelation.FOLLOWER
        );
        this.addSheetBean(beans, "share",
                "\u5206\u4eab\u540d\u7247", false,
                true
        );
        // Private message is offered only when MinePresenter.userFollowPrivate(user) passes, the
        // same check that gates the tabs.
        this.addSheetBean(beans, "pm",
                "\u53d1\u79c1\u4fe1",
                false,
                MinePresenter.userFollowPrivate(user)
        );
        this.addSheetBean(beans, "blacklist",
                "\u62c9\u9ed1", true,
                true
        );
        // Remove follower appears only when this user follows the viewer, whether or not the
        // viewer follows back.
        this.addSheetBean(beans, "remove",
                "\u79fb\u9664\u7c89\u4e1d", true,
                user.getUserRelation() == UserRelation.FOLLOW_EACH ||
                        // “移除粉丝”
                        user.getUserRelation() == UserRelation.FOLLOWER
        );
        ((GyBottomSheetBuilder) new GyBottomSheetBuilder(getContext())
                .setAllowDrag(true))
                .setSheetBeans(beans)
                .setMode(GyBottomSheetBuilder.MODE_IOS)
                .setClickListener(( dialog, itemView, position, tag ) -> {
                    // The switch runs on the tag given by addSheetBean, so hidden entries can
                    // never be chosen and the row position plays no part.
                    switch (tag) {
                        case "remark":
                            ProfileEditActivity.actionStart(getActivity(),
                                    ProfileEditActivity.PARAM_EDIT_TYPE_ALIAS,
                                    user.getRemark(),
                                    user.getServerId());
                            break;
                        case "remove":
                            // 移除粉丝。
                            mViewModel.removeFollower();
                            break;
                        case "share":
                            // 选定一个名片，分享给群友。
                            new GyPostAtSheetBuilder(getActivity(), this, this)
                                    .setOnItemClickListener(share -> {
                                        // 选中群友，进入聊天，发送自定义名片。
                                        ChatInfo chatInfo = new ChatInfo();
                                        chatInfo.setType(1);
                                        chatInfo.setId(share.getServerId());
                                        // The chat name prefers the remark, then the nickname, and
                                        // falls back to the username when both are empty.
                                        String chatName = share.getUsername();
                                        if (!TextUtils
                                                .isEmpty(share.getRemark())) {
                                            chatName = share.getRemark();
                                        } else if (!TextUtils
                                                .isEmpty(share.getNickname())) {
                                            chatName = share.getNickname();
                                        }
                                        chatInfo.setChatName(chatName);
                                        // 构建自定义消息。
                                        IMCustomCardEntity customEntity =
                                                new IMCustomCardEntity();
                                        // The card carries the profile being shown, not the chosen
                                        // recipient: its id, display name (nickname or username),
                                        // avatar and introduction.
                                        customEntity.setType(2);
                                        customEntity
                                                .setBind_id(mViewModel.userId);
                                        customEntity.setNickname(
                                                TextUtils.isEmpty(user.getNickname()) ?
                                                        user.getUsername() :
                                                        user.getNickname());
                                        customEntity
                                                .setHead_url(user.getHead_url());
                                        customEntity.setIntroduce(user.getExplain());
                                        MessageChatActivity.actionStart(
                                                getActivity(), chatInfo,
                                                customEntity);
                                    })
                                    .setTitle("\u65b0\u6d88\u606f")
                                    .build().show();
                            break;
                        case "pm":
                            // 发送私信，指定userId。
                            MessageChatActivity.privateMessage(user);
                            break;
                        case "blacklist":
                            // Confirmation sheet: row 0 is the bold prompt and row 1 the confirm
                            // button, so only position 1 calls addBlacklist.
                            new GyBottomSheetBuilder(getContext())
                                    .setSheetBeans(
                                            new ArrayList<GyBottomSheetBean>() {
                                                {
                                                    add(GyBottomSheetBean.builder()
                                                            .setTitle(SpanUtils.with(
                                                                    null)
                                                                    .append(getString(
                                                                            R.string.string_whether_confirm_add_blacklist))
                                                                    .setSpans(
                                                                            new GyMediumBoldSpan())
                                                                    .create())
                                                            .setColor(ColorUtils
                                                                    .getColor(R.color.color_000000))
                                                            .setTextSize(12)
                                                            .setHeight(SizeUtils
                                                                    .dp2px(50))
                                                            .build());
                                                    add(GyBottomSheetBean.builder()
                                                            .setTitle("\u786e\u5b9a")
                                                            .setColor(ColorUtils
                                                                    .getColor(R.color.color_e94848))
                                                            .setTextSize(14)
                                                            .setHeight(SizeUtils
                                                                    .dp2px(50))
                                                            .build());
                                                }
                                            })
                                    .setClickListener(
                                            new OnSheetItemClickListener() {
                                                @Override
                                                public void onClick (
                                                        QMUIBottomSheet dialog,
                                                        View itemView,
                                                        int position,
                                                        String tag ) {
                                                    if (position == 1) {
                                                        // 请求接口，加入黑名单。否则不操作。
                                                        mViewModel
                                                                .addBlacklist();
                                                    }
                                                }
                                            })
                                    .build().show();
                            break;
                        default:
                            break;
                    }
                }).build().show();
    }

    /**
     * Adds a bean only when isHit is true, coloured red or black; the tag is handed back to the
     * click listener, which switches on it.
     */
    private void addSheetBean ( List<GyBottomSheetBean> list,
                                String tag, String title,
                                boolean isRed, boolean isHit ) {
        if (isHit) {
            // 允许显示。
            GyBottomSheetBean bean = GyBottomSheetBean.builder()
                    .setTag(tag).setTitle(title)
                    .setColor(ColorUtils
                            .getColor(isRed ? R.color.color_e94848
                                    : R.color.color_000000))
                    .build();
            list.add(bean);
        }
    }

    @Override
    public void onResume () {
        super.onResume();
        // Re-applied on every resume so that the dark status-bar font and the navigation bar
        // colour come back after other screens change them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_000000)
                .init();
    }

    /**
     * 个人页刷新。
     */
    public void refresh () {
        // Calls made before the view is created are ignored.
        if (mViewDataBinding == null) {
            return;
        }
        // A refresh that is already running is not started a second time.
        if (mViewDataBinding.swipeLayout.isRefreshing()) {
            // 正在刷新。
            return;
        }
        // 展开头部。
        mViewDataBinding.appBar.setExpanded(true, false);
        mViewDataBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }
}
