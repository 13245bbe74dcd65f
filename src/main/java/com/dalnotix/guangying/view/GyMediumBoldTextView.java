/*
 * Draws its text a little bolder than regular by giving the glyph paint a thin stroke on top of
 * the fill, using the same stroke width as GyMediumBoldSpan.
 */
package com.dalnotix.guangying.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in a weight between regular and bold: the glyphs get a thin stroke.
 */
public class GyMediumBoldTextView extends AppCompatTextView {

    public GyMediumBoldTextView(@NonNull Context context) {
        this(context, null);
    }

    public GyMediumBoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The style is set on the view's own paint just before each draw, so every redraw gets the
        // stroke whatever the paint held before.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(GyMediumBoldSpan.STROKE_WIDTH);
        super.onDraw(canvas);
    }
}
