package com.dalnotix.guangying.view;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Span for medium-bold text, the same weight as GyMediumBoldTextView.
 */
public class GyMediumBoldSpan extends CharacterStyle {

    /**
     * Stroke width in pixels added around each glyph.
     */
    static final float STROKE_WIDTH = 0.8f;

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
    }
}
