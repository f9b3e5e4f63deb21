/*
 * Tap listener for a ZoomableDraweeView that gives the view to TapGestureListener and leaves
 * single taps to it unchanged. The DownloadImageTask argument is not kept.
 */
package com.evvovik.quotes.editor;

import android.view.MotionEvent;

import com.evvovik.quotes.zoomableview.ZoomableDraweeView;

import zoomable.TapGestureListener;

public class SingleTapListener extends TapGestureListener {
    public SingleTapListener(
            EditImageActivity.DownloadImageTask downloadImageTask, ZoomableDraweeView imageView
    ) {
        super(imageView);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return super.onSingleTapConfirmed(event);
    }
}
