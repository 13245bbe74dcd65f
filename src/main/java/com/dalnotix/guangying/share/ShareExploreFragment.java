/*
 * Shows recommended posts in a two-column staggered grid fed by ShareExploreViewModel. The base
 * fragment asks this class for the adapter and layout manager, then calls onInitBaseViewComplete,
 * which adds the column spacing, hooks up the item and child click listeners, and subscribes to
 * "post_delete_event" for the view's lifetime. A row tap opens the post list screen for that one
 * post. The more button opens a popup whose like, message and report actions work on the tapped
 * post. The like action goes through the view model.
 */
package com.dalnotix.guangying.share;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractStaggeredGridLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.ShareExploreActionLayoutBinding;
import com.dalnotix.guangying.dialog.message.GyMessageSheetBuilder;
import com.dalnotix.guangying.dialog.report.GyReportSheetBuilder;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.home.PostManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：发现
 */
public class ShareExploreFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, ShareExploreViewModel, PostEntity>
        implements OnItemChildClickListener, OnItemClickListener {
    /**
     * Holds the most recently built report sheet. It is replaced each time showReportSheet runs
     * and stays null until the first report tap.
     */
    public QMUIBottomSheet mReportSheet;

    /**
     * Left empty, so the builder gets no title configuration from this screen.
     */
    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {

    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<PostEntity> data) {
        return new ShareExploreAdapter(R.layout.share_explore_recycle_item, data);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        // Two vertical columns, which the item decoration below relies on when it reads span index
        // 0 or 1.
        return new AbstractStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout flContentContainer) {
        super.onInitBaseViewComplete(flContentContainer);

        // Each item gets a 10dp outer margin and half of 10dp on its inner side. With space =
        // 30px, a left-column cell gets left 30 and right 15, and a right-column cell gets left 15
        // and right 30. The gap between the columns is therefore 15 + 15 = 30px, equal to the
        // outer edges. Every item gets a 30px bottom.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int space = SizeUtils.dp2px(10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);

                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (layoutParams.getSpanIndex() == 0) {
                    //左列
                    outRect.left = space;
                    outRect.right = space / 2;
                } else {
                    //右列
                    outRect.left = space / 2;
                    outRect.right = space;
                }
                // Only adapter positions 0 and 1, the first row across both columns, get a top
                // offset. This keeps the gap above the first row equal to the gap between rows.
                if (position < 2) {
                    outRect.top = space;
                }
                outRect.bottom = space;

            }
        });

        // Only iv_action_more is registered, so onItemChildClick fires only for that view.
        getAdapter().addChildClickViewIds(R.id.iv_action_more);
        getAdapter().setOnItemChildClickListener(this);
        getAdapter().setOnItemClickListener(this);

        // The event pairs a position with the deleted post. The cast is needed because the bus is
        // keyed by the raw Pair class. The position is used only when the item found there is the
        // same object as the event's post. Otherwise the list is scanned, so a position that went
        // stale after earlier removals still deletes the right row.
        LiveEventBus.get("post_delete_event", Pair.class).observe(getViewLifecycleOwner(), (Observer) new Observer<Pair<Integer, PostEntity>>() {
            @Override
            public void onChanged(Pair<Integer, PostEntity> event) {
                Integer key = event.first;
                PostEntity item = getAdapterItemDataForPosition(key);
                boolean isDelete = false;
                if (item == null) {
                    //如果不是按position删除，按对象删除
                    for (int i = 0; i < getAdapter().getData().size(); i++) {
                        PostEntity data = getAdapterItemDataForPosition(i);
                        // A post without a server id is matched only by identity, since
                        // TextUtils.equals treats two null server ids as equal.
                        if (data == event.second || (event.second.getServerId() != null && TextUtils.equals(data.getServerId(), event.second.getServerId()))) {
                            key = i;
                            isDelete = true;
                            break;
                        }
                    }
                } else {
                    // Example: the event says position 3, but one earlier row was removed, so
                    // position 3 now holds a different post. The scan then finds the post at 2 and
                    // removes index 2 instead.
                    if (item == event.second) {
                        isDelete = true;
                    } else {
                        //如果不是按position删除，按对象删除
                        for (int i = 0; i < getAdapter().getData().size(); i++) {
                            PostEntity data = getAdapterItemDataForPosition(i);
                            if (data == event.second || (event.second.getServerId() != null && TextUtils.equals(data.getServerId(), event.second.getServerId()))) {
                                key = i;
                                isDelete = true;
                                break;
                            }
                        }
                    }
                }

                // If neither the position nor the scan matches, nothing is removed, so events for
                // posts not shown in this grid are ignored.
                if (isDelete)
                    getAdapter().removeAt(key);
            }
        });

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The request carries only the tapped post's server id and starts at page 1, so the opened
        // list is centred on that single post.
        PostListRequestBean requestBean = new PostListRequestBean();
        requestBean.setIds(ArrayUtils.asArrayList(getAdapterItemDataForPosition(position).getServerId()));
        requestBean.setPage(1);

        PostManager.getInstance().startPostList(this, PostManager.LaunchEntity.builder()
                        .setRequestBean(requestBean)
                        .setServerApi("account/work/list")
                        .build()
                , PostTitleEntity.builder()
                        .setTitle("动态详情")

                        .build());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
        PostEntity item = getAdapterItemDataForPosition(position);
        // The click is dispatched by view id, so further child views can be registered in the same
        // way.
        if (view.getId() == R.id.iv_action_more) {
            showMoreAction(view, item);
        }
    }

    private void showMoreAction(View parent, PostEntity item) {
        ShareExploreActionLayoutBinding binding = ShareExploreActionLayoutBinding.inflate(LayoutInflater.from(getContext()));

        // The popup is 120dp wide, opens above the anchor and is shifted 13dp when placed on top.
        // The horizontal offset is half the difference between the anchor's measured width and the
        // adapter's mItemWidth. For example, a 40px anchor with mItemWidth 100 gives (40 - 100) /
        // 2 = -30.
        QMUIPopup morePopup = QMUIPopups.popup(getContext(), SizeUtils.dp2px(120))
                .view(binding.getRoot())
                .borderColor(Color.TRANSPARENT)
                .preferredDirection(QMUIPopup.DIRECTION_TOP)
                .offsetYIfTop(SizeUtils.dp2px(13))
                .offsetX((parent.getMeasuredWidth() - ((ShareExploreAdapter) getAdapter()).mItemWidth) / 2)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_RIGHT)
                .arrow(false)
                .edgeProtection(SizeUtils.dp2px(20), SizeUtils.dp2px(90), 0, 0)
                .bgColor(Color.TRANSPARENT);

        binding.ivLike.setOnClickListener(v -> {
            morePopup.dismiss();
            ((ShareExploreViewModel) (mViewModel)).doLike(item, 1);
            // The like flag is flipped locally right after the request is issued. doLike in the
            // view model writes back the flag and count it captured if the request fails.
            item.setIs_like(!item.isIs_like());
        });

        binding.ivMessage.setOnClickListener(v -> {
            morePopup.dismiss();

            showMessageSheet(item);
        });

        binding.ivReport.setOnClickListener(v -> {
            morePopup.dismiss();

            showReportSheet(item);
        });

        // Binds the popup layout to the tapped post so its views read that post's fields.
        binding.setEntity(item);

        morePopup.show(parent);
    }

    private void showMessageSheet(PostEntity item) {
        GyMessageSheetBuilder sheetBuilder = new GyMessageSheetBuilder(getContext(), this, this, item);
        sheetBuilder.setRadius(SizeUtils.dp2px(20))
                .setAllowDrag(true)
                .build()
                .show();
    }

    private void showReportSheet(PostEntity item) {
        // 每次按当前动态重建举报面板
        GyReportSheetBuilder sheetBuilder = new GyReportSheetBuilder(getContext(), this, this, 1, item.getServerId());
        // The sheet is built for the current post's server id with type 1 and stored before it is
        // shown.
        mReportSheet = sheetBuilder.setRadius(SizeUtils.dp2px(20))
                .setAllowDrag(true)
                .build();
        mReportSheet.show();
    }
}
