/*
 * Click listener bound to one swatch's color string. It reads the fragment's colorListener at
 * click time, so a listener set after binding is used, and a null one makes the click do nothing.
 */
package com.evvovik.quotes.editor;

import android.view.View;

public class ColorSelectListener implements View.OnClickListener {
    public final ColorPickerDialogFragment fragment;
    public final String color;

    public ColorSelectListener(
            ColorPickerDialogFragment fragment, String color
    ) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialogFragment.ColorListener listener = fragment.colorListener;
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }
}
