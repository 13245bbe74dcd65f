/*
 * Finds each cell's column and row, then splits the column spacing among the cells of a row so the
 * gaps look equal. With a GridLayoutManager the row comes from the span lookup minus the
 * full-width items at the start of the list, and the column from the span index in the layout
 * params. Otherwise both come from the adapter position.
 */
package com.dalnotix.guangying.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: rowSpacing between rows, columnSpacing between columns,
 * and with includeEdge the same gaps around the outside too. Full-width cells (headers, the
 * load-more footer) get no gaps.
 */
public class GyGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;
    private final boolean mIncludeEdge;

    public GyGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Fallback for a plain grid where every item takes one span.
        int column = position % mSpanCount;
        int row = position / mSpanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int leading = 0;
            // Counts the leading full-width items. With two headers, the cell at position 2 is in
            // span group 2, and minus 2 it is row 0.
            while (leading < position && lookup.getSpanSize(leading) >= mSpanCount) {
                leading++;
            }
            row = lookup.getSpanGroupIndex(position, mSpanCount) - leading;
        }
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // Full-width cells get no offsets at all.
            if (params.getSpanSize() >= mSpanCount) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            if (params.getSpanIndex() >= 0) {
                column = params.getSpanIndex();
            }
        }
        // Each cell gives up the same total width, so all cells stay equally wide.
        if (mIncludeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30: every cell gives up 40, and neighbours add up to 30.
            outRect.left = mColumnSpacing - column * mColumnSpacing / mSpanCount;
            outRect.right = (column + 1) * mColumnSpacing / mSpanCount;
            // Only the first row gets a top gap; every row adds one at its bottom, so rows are one
            // spacing apart.
            outRect.top = row == 0 ? mRowSpacing : 0;
            outRect.bottom = mRowSpacing;
        } else {
            // With spanCount 3 and spacing 30, the left/right pairs are 0/20, 10/10 and 20/0, so
            // the outer edges stay flush and each inner gap is 30.
            outRect.left = column * mColumnSpacing / mSpanCount;
            outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
            outRect.top = row == 0 ? 0 : mRowSpacing;
            outRect.bottom = 0;
        }
    }
}
