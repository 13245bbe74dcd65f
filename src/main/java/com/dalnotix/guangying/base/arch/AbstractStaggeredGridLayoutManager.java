/*
 * Staggered grid layout manager whose scrolling can be turned off per axis through the
 * IRecyclerViewLayoutManager setters. The can-scroll overrides combine these flags with the
 * orientation's own answer. It keeps a weak reference to the RecyclerView it is attached to, set
 * on attach and cleared on detach. After each layout it uses that reference to hide the load-end
 * view of a BaseQuickAdapter with LoadMoreModule, but only when loading has ended and every item,
 * first to last, is fully on screen.
 */
package com.dalnotix.guangying.base.arch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

public class AbstractStaggeredGridLayoutManager extends StaggeredGridLayoutManager implements IRecyclerViewLayoutManager {

    /**
     * 是否允许垂直滚动
     */
    private boolean mScrollVertically = true;
    /**
     * 是否允许水平滚动
     */
    private boolean mScrollHorizontally = true;

    public AbstractStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }


    @Override
    public boolean canScrollHorizontally() {
        // Both parts must be true, so a vertical manager still cannot scroll horizontally even
        // while the flag is true.
        return super.canScrollHorizontally() && mScrollHorizontally;
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && mScrollVertically;
    }

    @Override
    public void setScrollHorizontally(boolean mScrollHorizontally) {
        this.mScrollHorizontally = mScrollHorizontally;
    }

    @Override
    public void setScrollVertically(boolean mScrollVertically) {
        this.mScrollVertically = mScrollVertically;
    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A new reference is made on every attach, so onLayoutCompleted reads the view attached
        // most recently.
        mRecyclerView = new WeakReference<>(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView.clear();
    }

    /**
     * 当前附着的 RecyclerView
     */
    private WeakReference<RecyclerView> mRecyclerView;

    /**
     * 已全部加载完毕且所有条目都完全显示时，隐藏加载结束视图
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Null before the first attach, and cleared when detached.
        if (mRecyclerView == null || mRecyclerView.get() == null) {
            return;
        }
        RecyclerView.Adapter adapter = mRecyclerView.get().getAdapter();
        if (adapter == null) {
            return;
        }

        // Only an adapter that is both a BaseQuickAdapter and a LoadMoreModule has a load-more
        // view to hide.
        if (!(adapter instanceof BaseQuickAdapter) || !(adapter instanceof LoadMoreModule)) {
            return;
        }
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
        // Looks up the holder at the last adapter position; null means that item is not laid out
        // right now, so nothing is hidden.
        RecyclerView.ViewHolder viewHolder = mRecyclerView.get().findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
        if (viewHolder == null) {
            return;
        }

        // 最后一项为加载更多视图，且已加载结束
        if (!(viewHolder.getItemViewType() == 268436002)
                || (baseQuickAdapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.End)) {
            return;
        }
        int spanCount = this.getSpanCount();
        //先准备好一个存储固定长度的数组
        int[] positions = new int[spanCount];
        if (spanCount != 0) {
            //第一个完全显示的Item的位置取最小值
            this.findFirstCompletelyVisibleItemPositions(positions);
            ArrayUtils.sort(positions);
            int firstCompletelyVisibleItemPosition = positions[0];
            //最后一个完全显示的Item的位置取最大值
            this.findLastCompletelyVisibleItemPositions(positions);
            ArrayUtils.sort(positions);
            int lastCompletelyVisibleItemPosition = positions[spanCount - 1];
            // 最后一项是否完全显示
            boolean scrollToBottom = (lastCompletelyVisibleItemPosition + 1) == adapter.getItemCount();
            // 第一项同时完全显示时，隐藏加载结束视图
            boolean hideEndView = scrollToBottom && firstCompletelyVisibleItemPosition == 0;
            if (!hideEndView) {
                return;
            }
            // Hides only the end view inside the load-more item and leaves the holder itself in
            // place.
            baseQuickAdapter.getLoadMoreModule().getLoadMoreView().getLoadEndView((BaseViewHolder) viewHolder).setVisibility(View.GONE);
        }
    }

    private int getTheBiggestNumber(int[] numbers) {
        int tmp = -1;
        if (null == numbers || numbers.length == 0) {
            return tmp;
        }
        ArrayUtils.sort(numbers);
        return numbers[numbers.length - 1];
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns itself, so a caller holding the interface type can pass it straight to
        // setLayoutManager.
        return this;
    }
}
