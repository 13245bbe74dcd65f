package com.dalnotix.guangying.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for layouts: a URL through Glide with corner radius, error and placeholder
 * drawables, an optional fixed size and an optional circle crop.
 */
public class GyImageViewBindingAdapter {

    /**
     * Old-value form: the generated code passes the previous values first. Nothing is reloaded
     * when a non-empty URL and all options are unchanged. An empty URL shows the placeholder.
     */
    @BindingAdapter(value = {"imageUrl", "imageRadius", "imageError", "imagePlaceholder",
            "imageWidth", "imageHeight", "imageCircle"}, requireAll = false)
    public static void loadImageUrl(ImageView view, String oldUrl, int oldRadius, Drawable oldError,
                                    Drawable oldPlaceholder, int oldWidth, int oldHeight,
                                    boolean oldCircle, String url, int radius, Drawable error,
                                    Drawable placeholder, int width, int height, boolean circle) {
        if (!TextUtils.isEmpty(url) && TextUtils.equals(oldUrl, url) && oldRadius == radius
                && oldError == error && oldPlaceholder == placeholder && oldWidth == width
                && oldHeight == height && oldCircle == circle && view.getDrawable() != null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error != null ? error : placeholder);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (circle) {
            options = options.transform(new CircleCrop());
        } else if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
