/*
 * A Fresco image view that zooms by redrawing its content scaled around the last pinch focus.
 * Every touch event goes to the scale detector and, when set, to the tap detector. While the view
 * is zoomed, it can stop its parent from intercepting the gesture.
 */
package com.evvovik.quotes.zoomableview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.GenericDraweeView;

import zoomable.TapGestureListener;

/**
 * Drawee view that zooms with a pinch (between 1x and 4x, around the fingers' focus) and passes taps
 * to its tap listener.
 */
public class ZoomableDraweeView extends GenericDraweeView {
    public float scale = 1f, focusX, focusY;
    public boolean allowTouchInterceptionWhileZoomed = true;
    public GestureDetector tapDetector;
    public final ScaleGestureDetector scaleDetector;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the scale: 3.5 times a factor of 1.5 is 5.25, which is stored as 4.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                invalidate();
                return true;
            }
        });
    }

    /** Height over width, e.g. 1.5 for a 600X900 image. */
    public void setRatio(float ratio) {
        // A Drawee aspect ratio is width over height, so the ratio is inverted: 1.5 becomes about
        // 0.667.
        setAspectRatio(1f / ratio);
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    public void setTapListener(TapGestureListener listener) {
        // Replaces any earlier detector; until this is called, taps are not detected.
        tapDetector = new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (tapDetector != null) {
            tapDetector.onTouchEvent(event);
        }
        // Only while zoomed, and only when interception is turned off, is the parent asked to
        // leave the gesture to this view.
        if (scale > 1f && !allowTouchInterceptionWhileZoomed && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Consumes every event, so both detectors receive the whole gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = canvas.save();
        // Scales around the last focus; save and restoreToCount keep the transform from outlasting
        // this draw.
        canvas.scale(scale, scale, focusX, focusY);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
