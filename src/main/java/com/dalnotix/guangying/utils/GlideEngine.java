/*
 * Single image loader for the picture selector's ImageEngine. createGlideEngine builds the one
 * instance on its first call and is synchronized, so concurrent first calls get the same object;
 * loadGridImage passes each grid cell's URL to Glide.
 */
package com.dalnotix.guangying.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 相册选择器使用的Glide图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and kept from then on.
     */
    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine createGlideEngine() {
        if (sInstance == null) {
            sInstance = new GlideEngine();
        }
        return sInstance;
    }

    /**
     * Grid thumbnails: a 200px center-cropped image, or a video's first frame.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle; override makes Glide
        // decode at 200x200 before centerCrop fills the view.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }
}
