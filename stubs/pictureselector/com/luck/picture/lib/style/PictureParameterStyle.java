// Stand-in for com.luck.picture.lib.style.PictureParameterStyle (PictureSelector as bundled with
// InsGallery, not served): colours and the cancel label of the picker screen.
package com.luck.picture.lib.style;

import android.graphics.Color;

public class PictureParameterStyle {

    public int pictureTitleBarBackgroundColor = Color.WHITE;
    public int pictureTitleTextColor = Color.BLACK;
    public int pictureContainerBackgroundColor = Color.WHITE;
    /** Label of the cancel action in the title bar; null for the system's "Cancel". */
    public String pictureRightDefaultText;
}
