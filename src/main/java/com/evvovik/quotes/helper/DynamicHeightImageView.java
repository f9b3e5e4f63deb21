package com.evvovik.quotes.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

// height dynamically loads as per the width and maintain the ratio of the image
// width is set according to the layout


@SuppressLint("AppCompatCustomView")
public class DynamicHeightImageView extends SimpleDraweeView {
    /**
     * Height divided by width. Zero keeps the normal measured size. For example, width 400 with
     * ratio 1.5 gives height 600.
     */
    public float ratio = 0.0f;

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is kept and only the height is replaced, so the layout still decides
        // the width.
        if (ratio != 0.0f) {
            int width = getMeasuredWidth();
            int height = (int) (width * ratio);
            setMeasuredDimension(width, height);
        }
    }
}
