/*
 * A touch listener for views added to the editor. Each event goes to the tap detector, and also to
 * the scale detector when pinch scaling is on. ACTION_DOWN raises the view and reports it to the
 * listener, and a one-finger move shifts the view by the raw-coordinate change since the previous
 * event.
 */
package editing;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Moves an added view with one finger, scales it with two, and hands a tap to its gesture control.
 * No delete area is used (callers pass null); the parent view gives the context.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * Set after construction; while it is null, a tap does nothing.
     */
    public GestureControl gestureControl;
    public final boolean isPinchScalable;
    public final PhotoEditor.OnPhotoEditorListener listener;
    public View touchedView;
    public float lastX, lastY;
    public final GestureDetector tapDetector;
    public final ScaleGestureDetector scaleDetector;

    public MultiTouchListener(View deleteView, ViewGroup parentView, ImageView photoEditImageView,
                              boolean isPinchScalable, PhotoEditor.OnPhotoEditorListener listener) {
        this.isPinchScalable = isPinchScalable;
        this.listener = listener;
        tapDetector = new GestureDetector(parentView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureControl != null) {
                    gestureControl.onClick();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(parentView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales from the current scaleX, clamped to 0.5 to 10, and applies the same value
                // to both axes.
                float scale = Math.max(0.5f, Math.min(10f, touchedView.getScaleX() * detector.getScaleFactor()));
                touchedView.setScaleX(scale);
                touchedView.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Set before the detectors run, because onScale works on touchedView.
        touchedView = view;
        if (isPinchScalable) {
            scaleDetector.onTouchEvent(event);
        }
        tapDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Brings the touched view above its siblings, both in drawing order and for later
                // touches.
                view.bringToFront();
                if (listener != null) {
                    listener.onViewTouched(view);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only with a single pointer and no pinch in progress; from a last x of 100
                // to a raw x of 130, the view shifts by 30.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                break;
        }
        // Updated on every event, DOWN included, so the first move is measured from the touch-down
        // point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    /**
     * What a tap on the added view does.
     */
    public interface GestureControl {
        void onClick();
    }
}
