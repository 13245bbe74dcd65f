/*
 * Shows the stored follow-request messages in a list and lets the user reject or allow each one.
 * Tapping a row opens the sender's profile through MineActivity. Tapping the reject or allow icon
 * files the row's entity under a fresh integer token and passes that token to
 * MessageRequestViewModel.addFollow. When the view model posts the token back, the entity is
 * deleted from the database on a background thread and then removed from the adapter. A refresh
 * flag kept in MessageDao reloads the whole list.
 */
package com.dalnotix.guangying.message;

import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.data.db.MessageDao;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;

import java.util.List;

public class MessageRequestActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, MessageRequestViewModel, MessageEntity> {

    /**
     * Rows waiting for the view model's answer, keyed by token. An entry is added on each icon tap
     * and leaves only through takePendingEntity, so an allow whose follow call never succeeds
     * keeps its entry.
     */
    private final SparseArray<MessageEntity> mPendingEntities = new SparseArray<>();
    /**
     * Counts up from 0 with each tap. Two taps on the same row get distinct tokens (0, then 1), so
     * each answer finds its own entry.
     */
    private int mNextRequestToken;

    /**
     * Reads and clears the entry in one step, so a token resolves to its entity only once; an
     * unknown token gives null.
     */
    private MessageEntity takePendingEntity(int token) {
        MessageEntity entity = mPendingEntities.get(token);
        mPendingEntities.remove(token);
        return entity;
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        builder.showBackButton(true).setTitleContent("关注请求").setListener(new GyCommonTitleView.CommonTitleListener() {
            @Override
            public void onCallBackListener() {
                onBackPressed();
            }
        }).build();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<MessageEntity> items) {
        return new MessageRequestAdapter(R.layout.message_request_recycle_item, items);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout frameLayout) {
        super.onInitBaseViewComplete(frameLayout);
        // With 10dp of top padding and clipToPadding off, items scroll up through the gap instead
        // of being cut off at its edge.
        getRecyclerView().setPadding(0, SizeUtils.dp2px(10), 0, 0);
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(this, 1, SizeUtils.dp2px(10), ColorUtils.getColor(R.color.color_ffffff)));

        // BaseQuickAdapter reports child clicks only for registered view ids, so without this call
        // the reject and allow icons never reach the child click listener.
        getAdapter().addChildClickViewIds(R.id.iv_reject, R.id.iv_allow);
        getAdapter().setOnItemClickListener((adapter, view, position) -> MineActivity.actionStart(this, getAdapterItemDataForPosition(position).getSender_id()));
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            MessageEntity entity = getAdapterItemDataForPosition(position);
            String senderId = entity.getSender_id();
            int token = mNextRequestToken++;
            mPendingEntities.put(token, entity);
            int id = view.getId();
            if (id == R.id.iv_reject) {
                // A reject gets its token back at once, while an allow gets it back only after the
                // follow request succeeds.
                mViewModel.addFollow(false, token, senderId);
            } else if (id == R.id.iv_allow) {
                mViewModel.addFollow(true, token, senderId);
            }
        });

        // The view model posts back the token of a handled row. The entity is looked up on the main
        // thread and deleted off it, and the row is removed only in onSuccess, so a failed delete
        // leaves it in the list.
        mViewModel.mActionPosLiveData.observe(this, integer -> ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            private final MessageEntity mEntity = takePendingEntity(integer);

            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                mEntity.delete();
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                // Removal is by entity, so earlier removals do not change which row goes.
                runOnUiThread(() -> getAdapter().remove(mEntity));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        }));
        MessageDao.sUiRefreshLiveData.get("message_request").observe(this, refresh -> {
            // Only a true value reloads the list; false is ignored.
            if (refresh) {
                refreshByCode();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Runs the unread request query as the screen closes, after setRead in the view model has
        // already marked the loaded rows read.
        MessageDao.queryRequestUnread();
        super.onDestroy();
    }
}
