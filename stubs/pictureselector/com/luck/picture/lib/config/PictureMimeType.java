// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector as bundled with
// InsGallery, not served): the gallery modes and mime type / uri checks.
package com.luck.picture.lib.config;

import android.text.TextUtils;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images and videos. */
    public static int ofAll() {
        return 0;
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }

    /** Videos only. */
    public static int ofVideo() {
        return 2;
    }

    /**
     * Whether the path is a content uri.
     */
    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
