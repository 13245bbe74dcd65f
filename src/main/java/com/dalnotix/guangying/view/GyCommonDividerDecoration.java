package com.dalnotix.guangying.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a linear list. Orientation 1 (vertical list) puts a line of the
 * given size below an item, 0 (horizontal list) to its right. Colour 0 leaves a plain gap.
 * Items get a divider from the start position up to (not including) the end position; the last
 * exclusiveNum items of the list get none (1 by default, so nothing follows the last item).
 */
public class GyCommonDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mAddPaddingLeft;
    private int mAddPaddingRight;
    private int mStartPosition = 0;
    private int mEndPosition = Integer.MAX_VALUE;
    private int mExclusiveNum = 1;

    public GyCommonDividerDecoration(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = size;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Inset of the drawn line from the list's left edge (vertical lists).
     */
    public GyCommonDividerDecoration setAddPaddingLeft(int addPaddingLeft) {
        mAddPaddingLeft = addPaddingLeft;
        return this;
    }

    /**
     * Inset of the drawn line from the list's right edge (vertical lists).
     */
    public GyCommonDividerDecoration setAddPaddingRight(int addPaddingRight) {
        mAddPaddingRight = addPaddingRight;
        return this;
    }

    public GyCommonDividerDecoration setStartPosition(int startPosition) {
        mStartPosition = startPosition;
        return this;
    }

    public GyCommonDividerDecoration setEndPosition(int endPosition) {
        mEndPosition = endPosition;
        return this;
    }

    public GyCommonDividerDecoration setExclusiveNum(int exclusiveNum) {
        mExclusiveNum = exclusiveNum;
        return this;
    }

    private boolean hasDivider(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return position >= mStartPosition && position < mEndPosition
                && position < adapter.getItemCount() - mExclusiveNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.HORIZONTAL) {
                float left = child.getRight() + params.rightMargin + child.getTranslationX();
                canvas.drawRect(left, child.getTop(), left + mSize, child.getBottom(), mPaint);
            } else {
                float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
                canvas.drawRect(parent.getPaddingLeft() + mAddPaddingLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - mAddPaddingRight, top + mSize, mPaint);
            }
        }
    }
}
