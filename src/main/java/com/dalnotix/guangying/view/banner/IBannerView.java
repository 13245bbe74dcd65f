package com.dalnotix.guangying.view.banner;

import android.content.Context;
import android.view.View;

/**
 * Content of a BannerView: how many pages, how to build and fill a page, and whether to
 * auto-scroll.
 */
public interface IBannerView {

    int getCount();

    /**
     * The view shown when there are no pages; may be null.
     */
    View getDefaultView(Context context);

    /**
     * A new, empty page view; onBindView fills it.
     */
    View getItemView(Context context);

    void onBindView(View view, int position);

    void onPageSelected(int position);

    boolean isDefaultAutoScroll();
}
