package com.dalnotix.guangying.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;

import java.util.List;

/**
 * Contacts screen. A tap on a row opens that user's profile, and a tap on the row's tv_action
 * button hands the user to the view model.
 */
public class MessageContactActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, MessageContactViewModel, RecommendedUserEntity>
        implements OnItemClickListener, OnItemChildClickListener {

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder titleViewBuilder) {
        titleViewBuilder.showBackButton(true)
                .setTitleContent("手机通讯录")
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                }).build();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<RecommendedUserEntity> dataList) {
        return new MessageContactAdapter(R.layout.mine_social_recommend_recycle_item, dataList);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout layout) {
        super.onInitBaseViewComplete(layout);
        // Swipe refresh and load more are both off, so the list shows only what the view model
        // delivers, without paging.
        setSwipeRefreshEnable(false);
        setLoadMoreEnable(false);

        // 列表设置
        getRecyclerView().setPadding(0, SizeUtils.dp2px(10f), 0, 0);
        // Turning clipToPadding off lets rows scroll up through the 10dp top padding instead of
        // being cut off at it.
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(this,
                RecyclerView.VERTICAL, SizeUtils.dp2px(10f), ColorUtils.getColor(R.color.color_ffffff)));

        // Only tv_action is registered as a child view, so taps anywhere else in the row go to
        // onItemClick.
        getAdapter().addChildClickViewIds(R.id.tv_action);
        getAdapter().setOnItemChildClickListener(this);
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RecommendedUserEntity item = getAdapterItemDataForPosition(position);
        // The profile is opened by the user's server id.
        MineActivity.actionStart(this,item.getUser().getServerId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendedUserEntity item = getAdapterItemDataForPosition(position);
        // The tapped view is passed along with the user, so the view model can work on that exact
        // button.
        mViewModel.relationAction(item.getUser(),view);
    }
}
