/*
 * LinearLayoutManager with switchable scroll directions for the list fragment, which turns
 * vertical scrolling on and off through setScrollVertically. After each layout it hides the
 * load-more end view when the first and last items are both fully visible, using the RecyclerView
 * captured weakly at attach time. An IndexOutOfBoundsException thrown while laying out children is
 * caught and printed instead of propagating.
 */
package com.dalnotix.guangying.base.arch;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

public class AbstractLinearLayoutManager extends LinearLayoutManager implements IRecyclerViewLayoutManager {
    private boolean mScrollVertically;
    private boolean mScrollHorizontally;
    /**
     * Set in onAttachedToWindow and cleared on detach, so onLayoutCompleted does nothing while
     * detached.
     */
    private WeakReference<RecyclerView> mRecyclerView;

    public AbstractLinearLayoutManager(Context context) {
        super(context);
        mScrollVertically = true;
        mScrollHorizontally = true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return super.canScrollHorizontally() && mScrollHorizontally;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the orientation from the base class and the flag must allow vertical scrolling.
        return super.canScrollVertically() && mScrollVertically;
    }

    @Override
    public void setScrollHorizontally(boolean scrollHorizontally) {
        mScrollHorizontally = scrollHorizontally;
    }

    @Override
    public void setScrollVertically(boolean scrollVertically) {
        mScrollVertically = scrollVertically;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = new WeakReference<>(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView.clear();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        RecyclerView recyclerView = mRecyclerView != null ? mRecyclerView.get() : null;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter instanceof BaseQuickAdapter
                    && adapter instanceof LoadMoreModule) {
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
                // Fetches the holder for the last adapter position, which holds the load-more view
                // when the adapter has that module.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
                // 268436002 为加载更多视图的类型
                if (viewHolder != null && viewHolder.getItemViewType() == 268436002
                        && baseQuickAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End) {
                    // Example: with 2 items and a footer, itemCount is 3. The footer hides only if
                    // positions 0 through 2 are all fully visible, meaning the list does not need
                    // scrolling.
                    boolean canReachHeader = findFirstCompletelyVisibleItemPosition() == 0 ? true : false;
                    boolean canOwerReachFooter = (findLastCompletelyVisibleItemPosition() + 1) == adapter.getItemCount() ? true : false;
                    if (canReachHeader && canOwerReachFooter) {
                        baseQuickAdapter.getLoadMoreModule().getLoadMoreView().getLoadEndView((BaseViewHolder) viewHolder).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException thrown by the base layout is printed, and the pass then
        // returns normally.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Exposes this instance as the RecyclerView layout manager for the fragment to install.
        return this;
    }
}
