// Stand-in for com.luck.picture.lib.tools.MediaUtils (PictureSelector as bundled with InsGallery,
// not served): width and height of an image or video, {0, 0} where they can't be read.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

public final class MediaUtils {

    private MediaUtils() {
    }

    public static int[] getImageSizeForUrl(String path) {
        BitmapFactory.Options options = boundsOptions();
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
        return sizeOf(options);
    }

    public static int[] getImageSizeForUri(Context context, Uri uri) {
        BitmapFactory.Options options = boundsOptions();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new int[]{0, 0};
        }
        return sizeOf(options);
    }

    public static int[] getVideoSizeForUrl(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            return videoSize(retriever);
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            release(retriever);
        }
    }

    public static int[] getVideoSizeForUri(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return videoSize(retriever);
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            release(retriever);
        }
    }

    private static BitmapFactory.Options boundsOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    private static int[] sizeOf(BitmapFactory.Options options) {
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    // the size as displayed: width and height swap for a video recorded rotated by 90 or 270
    private static int[] videoSize(MediaMetadataRetriever retriever) {
        int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        return rotation == 90 || rotation == 270 ? new int[]{height, width} : new int[]{width, height};
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // nothing to free
        }
    }
}
