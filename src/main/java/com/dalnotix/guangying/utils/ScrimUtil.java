/*
 * Builds rectangular drawables that fade one color along a cubic curve, opaque at the edge named
 * by gravity, and caches them. On a cache miss it computes evenly spaced stop colors whose alpha
 * grows as x³. It then attaches a ShaderFactory, so the LinearGradient is rebuilt for the
 * drawable's actual width and height.
 */
package com.dalnotix.guangying.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

/**
 * File: ScrimUtil
 * Desc:  渐变工具类
 */
public class ScrimUtil {
    /**
     * Holds up to 10 drawables. A repeat request gets back the same Drawable instance, so everyone
     * who asks shares it.
     */
    private static final LruCache<Integer, Drawable> cubicGradientScrimCache = new LruCache<>(10);

    private ScrimUtil() {
    }

    /**
     * Returns a drawable that draws a scrim over the given {@code color}. A cubic gradient is
     * used so the scrim goes from fully transparent to fully opaque in the direction given by
     * {@code gravity}.
     *
     * @param color   颜色值
     * @param numStops Stop数
     * @param gravity  渐变是在上方，还是在下方
     * @return Drawable
     */
    public static Drawable makeCubicGradientScrimDrawable(int color, int numStops, int gravity) {
        // The key is hashed from the raw arguments before numStops is clamped. So 0, 1 and 2 stops
        // are cached apart even though they draw the same gradient.
        int cacheKey = color;
        cacheKey = 31 * cacheKey + numStops;
        cacheKey = 31 * cacheKey + gravity;

        Drawable cachedDrawable = cubicGradientScrimCache.get(cacheKey);
        if (cachedDrawable != null) {
            return cachedDrawable;
        }

        // At least two stops are forced, which keeps numStops - 1 in the division below from being
        // zero.
        numStops = Math.max(numStops, 2);

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());

        final int[] stopColors = new int[numStops];

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        for (int i = 0; i < numStops; i++) {
            // With 3 stops and alpha 255, x is 0, 0.5 and 1. The opacity is 0, 0.125 and 1, and
            // the alpha is 0, (int) 31.875 = 31, and 255.
            float x = i * 1f / (numStops - 1);
            float opacity = (float) Math.pow(x, 3);
            stopColors[i] = Color.argb((int) (alpha * Math.max(0, Math.min(1, opacity))), red, green, blue);
        }

        final float x0;
        final float x1;
        final float y0;
        final float y1;

        // For LEFT the line runs from x = width to x = 0, so the last, opaque stop lands on the
        // left edge. Gravity.START masks to LEFT here. Any other horizontal value gives no
        // horizontal change.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x0 = 1;
                x1 = 0;
                break;
            case Gravity.RIGHT:
                x0 = 0;
                x1 = 1;
                break;
            default:
                x0 = 0;
                x1 = 0;
                break;
        }

        // This mirrors the horizontal case. TOP puts the opaque end at y = 0, and BOTTOM puts it
        // at y = height.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y0 = 1;
                y1 = 0;
                break;
            case Gravity.BOTTOM:
                y0 = 0;
                y1 = 1;
                break;
            default:
                y0 = 0;
                y1 = 0;
                break;
        }
        paintDrawable.setShaderFactory(
                new ShapeDrawable.ShaderFactory() {
                    @Override
                    public Shader resize(int width, int height) {
                        // A null positions array spaces the stops evenly. CLAMP repeats the end
                        // colors past the line's endpoints.
                        return new LinearGradient(
                                x0 * width,
                                y0 * height,
                                x1 * width,
                                y1 * height,
                                stopColors,
                                null,
                                Shader.TileMode.CLAMP);
                    }
                });

        cubicGradientScrimCache.put(cacheKey, paintDrawable);
        return paintDrawable;
    }
}
