package zoomable;

import android.view.GestureDetector;

import com.evvovik.quotes.zoomableview.ZoomableDraweeView;

/**
 * Tap listener of a ZoomableDraweeView; subclasses override onSingleTapConfirmed.
 */
public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The view is not kept; a subclass that needs it must hold its own reference.
     */
    public TapGestureListener(ZoomableDraweeView view) {
    }
}
