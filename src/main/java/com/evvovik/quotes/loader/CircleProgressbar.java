/*
 * Draws a circular progress ring: a full grey circle with a white arc over it, starting at the top
 * and sweeping clockwise by the percentage given to setProgress.
 */
package com.evvovik.quotes.loader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a grey ring with a white arc for 0 to 100 percent.
 */
public class CircleProgressbar extends View {
    /**
     * In percent; nothing clamps it, so values over 100 simply draw a full circle.
     */
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // An 8 dp stroke, converted to pixels for this screen's density.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke, so the stroke is not clipped at the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.GRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.WHITE);
        // Starts at -90 degrees, the top. The sweep is progress times 3.6, so 25 gives 90 degrees
        // and 100 gives 360.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
