/*
 * Hosts a ViewPager2 as its first child and fills it from an IBannerView given through
 * setBannerViewImpl; PageAdapter asks that content for page views and their binding.
 * Auto-scrolling is a Runnable posted on this view that reposts itself. Every start goes through
 * scheduleAutoScroll, which first drops any pending post, so at most one is queued. Nothing is
 * posted while the view is detached or when the content turns auto-scroll off.
 */
package com.dalnotix.guangying.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages through the items of an IBannerView. When the content asks for it, the pages turn by
 * themselves every few seconds, wrapping from the last to the first; a drag by the user restarts
 * the wait.
 */
public class BannerView extends FrameLayout {

    private static final long AUTO_SCROLL_INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private IBannerView mBannerView;
    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            // Example with 4 pages: from page 3 the next is (3+1)%4 = 0, set without animation so
            // the wrap does not slide back across every page; other steps animate. With 0 or 1
            // page nothing moves, but the loop keeps running.
            int count = mBannerView == null ? 0 : mBannerView.getCount();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            scheduleAutoScroll();
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mBannerView != null) {
                    mBannerView.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // A drag cancels the pending turn. The wait restarts when scrolling settles,
                    // which also happens after each animated auto-turn, so the interval is counted
                    // from when a page comes to rest.
                    removeCallbacks(mAutoScroll);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    scheduleAutoScroll();
                }
            }
        });
    }

    public void setBannerViewImpl(IBannerView bannerView) {
        mBannerView = bannerView;
        // An empty banner shows the content's default view, if it has one, instead of pages.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mViewPager) {
                removeViewAt(i);
            }
        }
        // bannerView must not be null here; the default view is asked for only when there are no
        // pages.
        View defaultView = bannerView.getCount() == 0 ? bannerView.getDefaultView(getContext()) : null;
        if (defaultView != null) {
            addView(defaultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mViewPager.setVisibility(defaultView != null ? GONE : VISIBLE);
        mViewPager.setAdapter(new PageAdapter());
        scheduleAutoScroll();
    }

    private void scheduleAutoScroll() {
        removeCallbacks(mAutoScroll);
        // Nothing is posted before the view is attached; onAttachedToWindow starts the loop at
        // that point.
        if (mBannerView != null && mBannerView.isDefaultAutoScroll() && isAttachedToWindow()) {
            postDelayed(mAutoScroll, AUTO_SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoScroll);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // mBannerView is non-null here because the adapter is only installed by
            // setBannerViewImpl.
            View view = mBannerView.getItemView(parent.getContext());
            // ViewPager2 pages must fill the pager.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            mBannerView.onBindView(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return mBannerView == null ? 0 : mBannerView.getCount();
        }
    }
}
