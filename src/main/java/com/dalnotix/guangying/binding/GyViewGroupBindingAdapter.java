/*
 * Binding adapters that edit a view's existing layout params in place and reapply them so the
 * change takes effect; views whose params are missing or lack margins are left as they are.
 */
package com.dalnotix.guangying.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Layout size and margins set from layouts.
 */
public class GyViewGroupBindingAdapter {

    /**
     * Sets the width and height in pixels; a value of 0 keeps the one from the layout.
     */
    @BindingAdapter(value = {"layoutWidth", "layoutHeight"}, requireAll = false)
    public static void setViewLayoutWidthAndHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without params is skipped, and none are created for it.
        if (params == null) {
            return;
        }
        // Because 0 means unchanged, a bound size cannot set exactly zero; negative values such as
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through.
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    @BindingAdapter("marginBottom")
    public static void setViewMarginBottom(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-aware params have a bottomMargin; for any other kind the call does nothing.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("marginTop")
    public static void setViewMarginTop(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
            view.setLayoutParams(params);
        }
    }
}
