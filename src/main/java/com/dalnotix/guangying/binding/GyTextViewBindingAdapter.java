package com.dalnotix.guangying.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * Compound drawable size and tint for text views.
 */
public class GyTextViewBindingAdapter {

    /**
     * Old-value form. Gives every compound drawable the width size; the height is size * ratio,
     * or follows the drawable's own aspect ratio when ratio is 0.
     */
    @BindingAdapter(value = {"drawableSize", "drawableRatio"}, requireAll = false)
    public static void setDrawableSize(TextView view, int oldSize, float oldRatio, int size, float ratio) {
        if (size <= 0 || (oldSize == size && oldRatio == ratio)) {
            return;
        }
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable == null) {
                continue;
            }
            int height;
            if (ratio > 0) {
                height = Math.round(size * ratio);
            } else if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                height = Math.round((float) size * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            } else {
                height = size;
            }
            drawable.setBounds(0, 0, size, height);
        }
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Old-value form. Tints the compound drawables; a tint of 0 removes the tint.
     */
    @BindingAdapter("drawableTint")
    public static void setDrawableTint(TextView view, int oldTint, int tint) {
        TextViewCompat.setCompoundDrawableTintList(view, tint == 0 ? null : ColorStateList.valueOf(tint));
    }
}
