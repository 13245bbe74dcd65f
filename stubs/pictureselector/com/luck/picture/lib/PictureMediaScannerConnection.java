// Stand-in for com.luck.picture.lib.PictureMediaScannerConnection (PictureSelector as bundled with
// InsGallery, not served): asks the media scanner to index one saved file.
package com.luck.picture.lib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class PictureMediaScannerConnection implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mConnection;
    private final String mPath;

    public PictureMediaScannerConnection(Context context, String path) {
        mPath = path;
        mConnection = new MediaScannerConnection(context.getApplicationContext(), this);
        mConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        mConnection.scanFile(mPath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mConnection.disconnect();
    }
}
