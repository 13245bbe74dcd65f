package com.dalnotix.guangying.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.data.db.MessageDao;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.view.GyActionPopup;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import java.util.LinkedList;
import java.util.List;

/**
 * Moment notifications. A row tap opens its moment, an avatar tap opens the sender's profile, and
 * a long press offers delete.
 */
public class MessageMomentActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, MessageMomentViewModel, MessageEntity>
        implements OnItemClickListener, OnItemChildClickListener, OnItemLongClickListener {

    private QMUIPopup mActionPopup;

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder titleViewBuilder) {
        titleViewBuilder.showBackButton(true)
                .setTitleContent("共同时刻")
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                }).build();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<MessageEntity> dataList) {
        return new MessageMomentAdapter(R.layout.message_moment_recycle_item, dataList);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout layout) {
        super.onInitBaseViewComplete(layout);
        // 列表设置
        getRecyclerView().setPadding(0, SizeUtils.dp2px(10f), 0, 0);
        // Turning clipToPadding off lets rows scroll through the 10dp top padding instead of being
        // cut off.
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(this,
                RecyclerView.VERTICAL, SizeUtils.dp2px(10f), ColorUtils.getColor(R.color.color_ffffff)));
        // Only the avatar is a child view here, so every other tap goes to onItemClick.
        getAdapter().addChildClickViewIds(R.id.iv_avatar);
        getAdapter().setOnItemClickListener(this);
        getAdapter().setOnItemChildClickListener(this);

        mActionPopup = GyActionPopup.obtain(this, SizeUtils.dp2px(140f));
        getAdapter().setOnItemLongClickListener(this);

        // Reloads the list when the DAO flags the "message_moment" key. A false value is ignored.
        MessageDao.sUiRefreshLiveData.get("message_moment").observe(this, needRefresh -> {
            if (needRefresh) {
                refreshByCode();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageEntity item = getAdapterItemDataForPosition(position);
        // A fresh MomentEntity carrying only the id is passed. No other data from this row reaches
        // the moment screen.
        MomentEntity momentEntity = new MomentEntity();
        momentEntity.setId(item.getOptionsEntity().getId());
        MomentMainActivity.actionStart(this, momentEntity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MessageEntity item = getAdapterItemDataForPosition(position);
        MineActivity.actionStart(this, item.getSender_id());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        // Unlike the message list, there are no fixed rows here, so any position can be deleted.
        MessageEntity messageEntity = getAdapterItemDataForPosition(position);

        RecyclerView rv = new RecyclerView(this);
        rv.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.gy_recycle_item_action_popup,
                new LinkedList<Object>() {{
                    add(new Object());
                }}) {
            {
                setOnItemClickListener((adapter, view, position1) -> {
                    if (mActionPopup != null) {
                        mActionPopup.dismiss();
                    }
                    // Only a row that was saved is deleted from the database and removed from the
                    // list. Otherwise the popup just closes.
                    if (messageEntity.isSaved()) {
                        messageEntity.delete();
                        MessageMomentActivity.this.getAdapter().removeAt(position);
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                baseViewHolder.setText(R.id.tv_item, "删除消息");
            }
        });
        rv.setLayoutManager(new AbstractLinearLayoutManager(this));
        mActionPopup.view(rv).show(view);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Re-queries the moment unread count on leaving, because rows loaded here were marked
        // read.
        MessageDao.queryMomentUnread();
        super.onDestroy();
    }
}
