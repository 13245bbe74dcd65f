/*
 * Image view that always measures as a square, ignoring the size its parent offers. Its side is
 * two sevenths of the screen width left after subtracting 55dp.
 */
package com.dalnotix.guangying.post;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class PostCreatePhotoView extends AppCompatImageView {
    public PostCreatePhotoView(Context context) {
        super(context);
    }

    public PostCreatePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCreatePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure still runs first, and its result is then overwritten by the fixed square
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On a 1080px-wide screen at density 3, 55dp is 165px, so (1080 − 165) / 7 × 2 ≈ 261.4,
        // which truncates to a 261px side.
        int width = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(55.0f)) / 7.0f * 2.0f);
        setMeasuredDimension(width, width);
    }
}
