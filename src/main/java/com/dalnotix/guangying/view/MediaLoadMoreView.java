/*
 * Builds the load-more footer in code as a FrameLayout and reports each load state's view by its
 * position among the root's children. getRootView fixes that child order and the INDEX_ constants
 * read it back through child(), so the two must change together. The base class then shows the
 * view for the current state.
 */
package com.dalnotix.guangying.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Load-more cell for the full-screen media pager: a narrow full-height column at the end of the
 * horizontal list, on the pager's dark background. Built in code; its children, in order, are the
 * loading, complete, end and fail views.
 */
public class MediaLoadMoreView extends BaseLoadMoreView {

    private static final int INDEX_LOADING = 0;
    private static final int INDEX_COMPLETE = 1;
    private static final int INDEX_END = 2;
    private static final int INDEX_FAIL = 3;

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        // RecyclerView.LayoutParams is used because the root becomes a list item: 60dp wide and as
        // tall as the list.
        root.setLayoutParams(new RecyclerView.LayoutParams(SizeUtils.dp2px(60), ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ProgressBar loading = new ProgressBar(parent.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24), Gravity.CENTER));
        // The complete state has no visible content: a zero-size blank view holds index 1 so the
        // later indices stay in place.
        root.addView(new View(parent.getContext()), new FrameLayout.LayoutParams(0, 0));
        root.addView(createText(root, "没有更多了"), center);
        // The fail text gets its own copy of the centred params rather than sharing one params
        // object with the end text.
        root.addView(createText(root, "加载失败，点击重试"), new FrameLayout.LayoutParams(center));
        return root;
    }

    private TextView createText(ViewGroup root, String text) {
        TextView textView = new TextView(root.getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        // One em wide, so the text wraps about one character per line and reads down the narrow
        // column.
        textView.setEms(1);
        return textView;
    }

    private View child(BaseViewHolder holder, int index) {
        // Relies on itemView being the FrameLayout returned by getRootView.
        return ((ViewGroup) holder.itemView).getChildAt(index);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return child(holder, INDEX_LOADING);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return child(holder, INDEX_COMPLETE);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return child(holder, INDEX_END);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return child(holder, INDEX_FAIL);
    }
}
