// Stand-in for com.luck.picture.lib.instagram.InsGallery (InsGallery, not served): opens the
// picker with Instagram-like options: up to 10 images or a single video, in a light or dark style.
package com.luck.picture.lib.instagram;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

public final class InsGallery {

    /** 0: light style; any other value: dark style. */
    public static int currentTheme = 0;

    private InsGallery() {
    }

    public static void openGallery(Activity activity, ImageEngine engine, OnResultCallbackListener<LocalMedia> listener) {
        applyInstagramOptions(activity, PictureSelector.create(activity).openGallery(PictureMimeType.ofAll()))
                .imageEngine(engine)
                .forResult(listener);
    }

    public static PictureSelectionModel applyInstagramOptions(Context context, PictureSelectionModel model) {
        return model.setPictureStyle(createInstagramStyle(context))
                .selectionMode(PictureConfig.MULTIPLE)
                .isWithVideoImage(false)
                .maxSelectNum(10)
                .maxVideoSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false);
    }

    /**
     * This stub ignores the context and sets only the title bar and container colours, leaving the
     * rest of the style at its defaults; the library builds a fuller style from the app's
     * resources.
     */
    public static PictureParameterStyle createInstagramStyle(Context context) {
        PictureParameterStyle style = new PictureParameterStyle();
        boolean dark = currentTheme != 0;
        style.pictureTitleBarBackgroundColor = dark ? Color.BLACK : Color.WHITE;
        style.pictureTitleTextColor = dark ? Color.WHITE : Color.BLACK;
        style.pictureContainerBackgroundColor = dark ? Color.BLACK : Color.WHITE;
        return style;
    }
}
