package com.dalnotix.guangying.view.discussavater;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dalnotix.guangying.R;

import java.util.ArrayList;

/**
 * A row of round avatars that overlap each other, for the users behind a like or a request. The
 * avatar size is the view's height (20dp when the height is not fixed); at most MAX_COUNT are
 * shown, each later one drawn over the one before.
 */
public class DiscussionAvatarView extends ViewGroup {

    private static final int MAX_COUNT = 3;
    /**
     * Part of an avatar that the next one covers.
     */
    private static final float OVERLAP = 0.3f;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the avatars at these image URLs, replacing the ones shown before.
     */
    public void initDatas(ArrayList<String> urls) {
        removeAllViews();
        int ring = SizeUtils.dp2px(1);
        for (int i = 0; i < Math.min(urls.size(), MAX_COUNT); i++) {
            ImageView imageView = new ImageView(getContext());
            // A white ring keeps overlapping avatars apart.
            GradientDrawable ringDrawable = new GradientDrawable();
            ringDrawable.setShape(GradientDrawable.OVAL);
            ringDrawable.setColor(Color.WHITE);
            imageView.setBackground(ringDrawable);
            imageView.setPadding(ring, ring, ring, ring);
            addView(imageView);
            Glide.with(this).load(urls.get(i))
                    .placeholder(R.drawable.ic_placeholder_avatar)
                    .error(R.drawable.ic_placeholder_avatar)
                    .transform(new CircleCrop())
                    .into(imageView);
        }
    }

    private int stepFor(int size) {
        return Math.round(size * (1 - OVERLAP));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                : SizeUtils.dp2px(20);
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int count = getChildCount();
        int width = count == 0 ? 0 : size + (count - 1) * stepFor(size);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            child.layout(left, getPaddingTop(), left + size, getPaddingTop() + size);
            left += stepFor(size);
        }
    }
}
