package com.dalnotix.guangying.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Rounded rectangle backgrounds for buttons and labels.
 */
public class GyRoundViewBindingAdapter {

    /**
     * Sets a rounded background: corner radius, stroke width and colour (the stroke is dashed
     * when dashWidth is above 0) and fill colour, all in pixels or colour ints.
     */
    @BindingAdapter(value = {"roundRadius", "roundStrokeWidth", "roundStrokeColor",
            "roundStrokeDashWidth", "roundStrokeDashGap", "roundBackgroundColor"}, requireAll = false)
    public static void setViewRoundBackground(View view, int radius, int strokeWidth, int strokeColor,
                                              float dashWidth, float dashGap, int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(backgroundColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        view.setBackground(drawable);
    }
}
