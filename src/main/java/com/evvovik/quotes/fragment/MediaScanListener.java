/*
 * Handles the media scanner's completion for a file saved by a DownloadFragment.ImageDownloadTask.
 * It logs the scanned path. When the task's fragment type is "share" or "wallpaper"
 * (case-insensitive), it turns the path into a content URI through FileProvider. It then passes
 * that URI and the type to the FullScreenImageActivity held in DownloadFragment.listener; a null
 * or other type does nothing.
 */
package com.evvovik.quotes.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.evvovik.quotes.activities.FullScreenImageActivity;

import java.io.File;
import java.util.Objects;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final DownloadFragment.ImageDownloadTask owner;

    public MediaScanListener(DownloadFragment.ImageDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        System.out.println("URI_PATH::" + path);
        if (owner.fragment.type != null) {
            if (owner.fragment.type.equalsIgnoreCase("share")) {
                FullScreenImageActivity activity = (FullScreenImageActivity) DownloadFragment.listener;
                // Fails fast with NullPointerException when no listener activity has been set.
                Objects.requireNonNull(activity);
                // getUriForFile throws IllegalArgumentException unless this authority matches a
                // declared FileProvider whose paths cover the file.
                activity.handleImageAction(owner.fragment.type, FileProvider.getUriForFile(activity, "com.evvovik.quotes", new File(path)));
            } else if (owner.fragment.type.equalsIgnoreCase("wallpaper")) {
                FullScreenImageActivity activity = (FullScreenImageActivity) DownloadFragment.listener;
                Objects.requireNonNull(activity);
                activity.handleImageAction(owner.fragment.type, FileProvider.getUriForFile(activity, "com.evvovik.quotes", new File(path)));
            }
        }
    }
}
