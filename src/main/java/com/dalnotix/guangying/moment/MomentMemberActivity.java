/*
 * Shows an album's full member list as a five-column grid. actionStart passes the album id and
 * manager flag, and setupViewModelObservable copies them into the view model before calling the
 * base setup. Tapping a member opens their profile; the add and remove placeholders open the
 * member editor in the matching mode. A "moment_member_refresh" event reloads the list. The title
 * shows the count of real members and is recomputed whenever the list changes.
 */
package com.dalnotix.guangying.moment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractGridLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;

import java.util.List;

/**
 * <pre>
 *     desc   : 会员列表页面
 * </pre>
 */
public class MomentMemberActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, MomentMemberViewModel, MemberEntity> {
    private static final String PARAM_ALBUMID = "param_album_id";
    private static final String PARAM_ISMANAGER = "param_is_manager";

    /**
     * The manager flag decides whether the view model appends the remove placeholder.
     */
    public static void actionStart(Context context, String albumId, boolean isManager) {
        Intent starter = new Intent(context, MomentMemberActivity.class);
        starter.putExtra(PARAM_ALBUMID, albumId);
        starter.putExtra(PARAM_ISMANAGER, isManager);
        context.startActivity(starter);
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        GyCommonTitleView commonTitleView = builder.showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .build();
        // Placeholders are excluded from the title count: 7 members plus the add and remove items
        // still show 7.
        mViewModel.mDataListLiveData.observe(this, memberEntities -> {
            TextView titleTextView = commonTitleView.mCommonTitleView.findViewById(R.id.tv_base_title_content);
            titleTextView.setText(String.format(getString(R.string.string_moment_member_title), CollectionUtils.countMatches(memberEntities, memberEntity -> memberEntity.getItemType() == 1)));
        });

    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<MemberEntity> list) {
        MomentMainMemberAdapter adapter = new MomentMainMemberAdapter(R.layout.moment_main_memeber_recycle_item, list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MemberEntity memberEntity = (MemberEntity) adapter1.getItem(position);
            // Type 1 is a real member; types 2 and 3 are the add and remove placeholders appended
            // by the view model.
            switch (memberEntity.getItemType()) {
                case 1:
                    MineActivity.actionStart(this, memberEntity.getUser_id());
                    break;
                case 2:
                    //添加
                    EditMomentMemberActivity.actionStart(this, EditMomentMemberActivity.PARAM_TYPE_ADD, mViewModel.mAlbumId, mViewModel.mIsMomentManager);
                    break;
                case 3:
                    //移除
                    EditMomentMemberActivity.actionStart(this, EditMomentMemberActivity.PARAM_TYPE_REMOVE, mViewModel.mAlbumId, mViewModel.mIsMomentManager);
                    break;
                default:
                    break;
            }
        });
        return adapter;
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        // Five columns, matching the column count used by the spacing decoration below.
        return new AbstractGridLayoutManager(this, 5);
    }

    @Override
    protected void setupViewModelObservable() {
        mViewModel.mAlbumId = getIntent().getStringExtra(PARAM_ALBUMID);
        // Both extras are set before super runs, so the view model has them when the base setup
        // starts.
        mViewModel.mIsMomentManager = getIntent().getBooleanExtra(PARAM_ISMANAGER, false);
        super.setupViewModelObservable();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout container) {
        super.onInitBaseViewComplete(container);
        // Paging and pull-to-refresh are off; the list comes from one request and reloads only on
        // the refresh event.
        setLoadMoreEnable(false);
        setSwipeRefreshEnable(false);

        {
            // Horizontal spacing spreads the width left over by five 50dp cells across six gaps.
            // E.g. a 1080px screen at density 3 leaves 1080 - 5*150 = 330px, so each gap is 55px.
            GyGridSpaceItemDecoration decoration = new GyGridSpaceItemDecoration(5, SizeUtils.dp2px(10), (ScreenUtils.getScreenWidth() - (5 * SizeUtils.dp2px(50))) / (5 + 1), true);
            getRecyclerView().addItemDecoration(decoration);
        }

        // Any post to this event reloads the list while this activity's lifecycle is active.
        LiveEventBus.get("moment_member_refresh").observe(this, v -> {
            onRefresh();
        });
    }
}
