/*
 * Hosts the member editing list for three modes chosen by an Intent extra: inviting members to an
 * album, removing members, and picking members while releasing a moment. It copies the type, album
 * id and manager flag into EditMemberViewModel, puts a friend search view in the app bar, and
 * shares that view's checked list with the ViewModel. A tap on a row toggles it in the adapter and
 * in the search view. The right title button either calls the ViewModel's add or remove request,
 * or in release mode posts the checked users on an event bus and closes. After a successful add or
 * remove it closes and posts refresh events.
 */
package com.dalnotix.guangying.moment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyFriendSearchView;

import java.util.List;

public class EditMomentMemberActivity extends AbstractDataBindingRecycleActivity<
        BaseActivityDataBindingRecycleLayoutBinding, EditMemberViewModel, UserEntity> {

    /**
     * Intent extra keys; PARAM_CHECKED_LIST is only written by obtainReleaseAddIntent, so it stays
     * private.
     */
    public static final String PARAM_ALBUMID = "param_album_id";
    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_IS_MANAGER = "param_is_manager";
    private static final String PARAM_CHECKED_LIST = "param_checked_list";

    /**
     * 添加
     */
    public static final int PARAM_TYPE_ADD = 0x10;

    /**
     * 移除
     */
    public static final int PARAM_TYPE_REMOVE = 0x20;

    /**
     * 动态发布添加成员
     */
    public static final int PARAM_TYPE_ADD_RELEASE = PARAM_TYPE_ADD | (2<<4);

    /**
     * Entry point for the album add and remove modes; type is expected to be PARAM_TYPE_ADD or
     * PARAM_TYPE_REMOVE.
     */
    public static void actionStart(Context context, int type, String albumId, boolean isManager) {
        context.startActivity(new Intent(context, EditMomentMemberActivity.class)
                .putExtra(PARAM_TYPE, type)
                .putExtra(PARAM_ALBUMID, albumId)
                .putExtra(PARAM_IS_MANAGER, isManager));
    }

    /**
     * Release mode needs no album id; the already chosen users travel as JSON so they can be
     * checked again when the picker opens, and the manager flag is set to true.
     */
    public static Intent obtainReleaseAddIntent(Context context, List<UserEntity> userEntityList) {
        Intent intent = new Intent(context, EditMomentMemberActivity.class);
        intent.putExtra(PARAM_TYPE, PARAM_TYPE_ADD_RELEASE)
                .putExtra(PARAM_IS_MANAGER, true)
                .putExtra(PARAM_CHECKED_LIST, GsonUtils.toJson(userEntityList));
        return intent;
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        builder.showBackButton(true)
                .setTitleRightText("完成")
                .showBottomLine(false)
                .setTitleRightTextColor(ColorUtils.getColor(R.color.color_c8002a))
                .setTitleContent((PARAM_TYPE_REMOVE == getIntent().getIntExtra(PARAM_TYPE, PARAM_TYPE_ADD) ? "删除" : "邀请") + "成员")
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        if (mViewModel == null) {
                            return;
                        }
                        // Release mode may finish with nothing checked, posting an empty list that
                        // clears the earlier choice; the other modes ignore the tap when nothing
                        // is checked. PARAM_TYPE_ADD_RELEASE is 0x10 | 0x20 = 0x30, so these
                        // equality checks never match more than one mode.
                        if (mViewModel.mType != PARAM_TYPE_ADD_RELEASE
                                && mViewModel.mCheckedList.isEmpty()) {
                            return;
                        }
                        if (mViewModel.mType == PARAM_TYPE_ADD) {
                            mViewModel.addMomentMembers();
                        }
                        if (mViewModel.mType == PARAM_TYPE_REMOVE) {
                            mViewModel.removeMomentMembers();
                        }
                        if (mViewModel.mType == PARAM_TYPE_ADD_RELEASE) {
                            // Release mode makes no network call; the caller receives the checked
                            // list through this event and the picker closes at once.
                            LiveEventBus.get("moment_release_add_member")
                                    .post(mViewModel.mCheckedList);
                            finish();
                        }
                    }
                })
                .build();
    }

    @Override
    protected void setupViewModelObservable() {
        // Copied before the base setup runs, so the ViewModel already holds the mode, album id and
        // manager flag when requestRetrofitData reads them.
        mViewModel.mType = getIntent().getIntExtra(PARAM_TYPE, PARAM_TYPE_ADD);
        mViewModel.mAlbumId = getIntent().getStringExtra(PARAM_ALBUMID);
        mViewModel.mIsMomentManager = getIntent().getBooleanExtra(PARAM_IS_MANAGER, false);
        super.setupViewModelObservable();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<UserEntity> prepareLoadedData) {
        return new MomentEditMemberAdapter(R.layout.moment_edit_member_recycle_item, prepareLoadedData);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout baseView) {
        super.onInitBaseViewComplete(baseView);

        // Everything arrives in one request, so pull-to-refresh and load-more are off; onRefresh
        // is still called by the search view.
        setSwipeRefreshEnable(false);
        setLoadMoreEnable(false);

        GyFriendSearchView searchView = new GyFriendSearchView(this);
        searchView.setOnSearchListener(keyword -> {
            // The keyword is stored in the shared request bean, and the refresh then filters the
            // cached list in the ViewModel.
            mViewModel.mFollowListRequestBean.setKeyword(keyword.toString());
            onRefresh();
        });
        getAppBarLayout().addView(searchView);
        ((AppBarLayout.LayoutParams)searchView.getLayoutParams())
                .setScrollFlags(0);

        // Sharing the search view's list means checks made through the search view and through row
        // taps land in one place that the ViewModel sends.
        mViewModel.mCheckedList = searchView.getCheckedList();

        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The adapter flips the row's checked state first, and the search view then adds or
            // removes the user to match.
            UserEntity item = ((MomentEditMemberAdapter) adapter).checkItem(position);
            searchView.checkItem(item.isChecked(), item);
        });

        // Preselection simulates a row tap for each passed user whose server id matches a row
        // already in the adapter; users with no matching row are skipped.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAM_CHECKED_LIST))) {
            List<UserEntity> list = GsonUtils.fromJson(getIntent().getStringExtra(PARAM_CHECKED_LIST),
                    new TypeToken<List<UserEntity>>() {}.getType());
            for (UserEntity userEntity : list) {
                int index = -1;
                for (int i = 0; i < getAdapter().getData().size(); i++) {
                    if (TextUtils.equals(getAdapterItemDataForPosition(i).getServerId(),
                            userEntity.getServerId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // Reusing the click listener keeps the adapter and the search view's checked
                    // list in step; null is passed as the view because the listener does not use
                    // it.
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(),
                            null, index);
                }
            }
        }

        mViewModel.mActionCompletedLiveData.observe(this, value -> {
            // Only true is ever posted, on a successful add or remove; the two events let other
            // screens reload their member data.
            if (value) {
                finish();
                LiveEventBus.get("moment_main_member_changed").post(true);
                LiveEventBus.get("moment_member_refresh").post(true);
            }
        });
    }
}
