/*
 * Turns one entry of a media list into a thumbnail URL resized to 300 and a badge visibility, both
 * split on whether file_type is 1.
 */
package com.dalnotix.guangying.utils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.utils.oss.OssImageUtil;

import java.util.List;

public class CommonMomentMediaValidator {

    public static String validateURL(List<ResourcesEntity> mediaList, int index) {
        String mediaURL = null;
        try {
            ResourcesEntity resourcesEntity = mediaList.get(index);
            // Type 1 uses the entry's own URL and other types use the cover URL in its options;
            // any exception, such as a bad index, leaves the result null.
            mediaURL = OssImageUtil.resizeBySL(resourcesEntity.getFile_type() == 1 ? resourcesEntity.getUrl() : resourcesEntity.getOptions().getCover_url(), 300);
        } catch (Exception e) {
        }
        return mediaURL;
    }

    public static int mediaTypeVisibility(List<ResourcesEntity> mediaList, int index) {
        int visibility = GONE;
        try {
            ResourcesEntity resourcesEntity = mediaList.get(index);
            // A failed lookup leaves GONE, matching the null URL above.
            visibility = resourcesEntity.getFile_type() != 1 ? VISIBLE : GONE;
        } catch (Exception e) {
        }
        return visibility;
    }
}
