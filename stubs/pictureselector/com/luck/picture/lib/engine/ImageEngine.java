// Stand-in for com.luck.picture.lib.engine.ImageEngine (PictureSelector as bundled with
// InsGallery, not served): the image loader the picker uses for its grid.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {

    /**
     * Loads a thumbnail of the image or video at url (a file path or uri) into imageView.
     */
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
