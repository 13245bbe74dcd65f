package com.dalnotix.guangying.utils.oss;

import android.text.TextUtils;

/**
 * URLs of OSS images with an image-process query, so the storage serves a scaled copy.
 */
public class OssImageUtil {

    /**
     * Scales by the short side: the image comes back with its short side at size pixels, e.g.
     * ".../a.jpg" and 300 give ".../a.jpg?x-oss-process=image/resize,s_300". Null or empty stays.
     */
    public static String resizeBySL(String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,s_" + size;
    }
}
