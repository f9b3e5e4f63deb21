/*
 * Click handler for a background thumbnail. Once checkPermissions passes, it looks for the item's
 * file name in the activity's processedDir. It loads that file as the editor background if it
 * exists, or otherwise shows progress and starts a DownloadImageTask for it.
 */
package com.evvovik.quotes.editor;

import android.graphics.Color;
import android.view.View;

import java.io.File;

import imagemodel.ImageItem;

public class DownloadClickListener implements View.OnClickListener {
    public final EditImageActivity.BackgroundAdapter editor;
    public final ImageItem imageItem;

    public DownloadClickListener(EditImageActivity.BackgroundAdapter editor, ImageItem imageItem) {
        this.editor = editor;
        this.imageItem = imageItem;
    }

    @Override
    public void onClick(View v) {
        // Download or set image as background
        if (editor.activity.checkPermissions()) {
            // The local file has the same name as the remote one, so an image already downloaded
            // is loaded directly on later clicks.
            File imageFile = new File(editor.activity.processedDir, imageItem.getFileName());
            if (!imageFile.exists()) {
                editor.activity.showProgress();
                // Download image
                String imageUrl = editor.activity.imageResponse.getData().getBaseUrl() + imageItem.getFileName();
                // The URL is plain concatenation: a base of img/ and a file name a.jpg give
                // img/a.jpg, and no separator is added.
                editor.activity.new DownloadImageTask(imageItem.getImageId()).execute(imageUrl);
            } else {
                // Set image as background
                editor.activity.photoEditorView.getSource().setBackgroundColor(Color.BLACK);
                editor.activity.loadImage(imageFile);
            }
        }
    }
}
