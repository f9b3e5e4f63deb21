/*
 * Scan-completion callback with no effect. The ImageSaveListener passed in is not stored, and
 * onScanCompleted ignores the path and URI.
 */
package com.evvovik.quotes.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(EditImageActivity.ImageSaveListener imageSaveListener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
