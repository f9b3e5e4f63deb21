/*
 * Click handler that opens ColorPickerDialogFragment and, on a pick, fills the editor source with
 * the chosen solid color before dismissing the dialog.
 */
package com.evvovik.quotes.editor;

import android.graphics.Color;
import android.view.View;

public class OpenColorPickerListener implements View.OnClickListener {
    public final EditImageActivity.BackgroundAdapter editor;

    public OpenColorPickerListener(EditImageActivity.BackgroundAdapter editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        dialog.colorListener = color -> {
            // The bitmap is cleared first so an earlier image no longer covers the new background
            // color.
            editor.activity.photoEditorView.getSource().setImageBitmap(null);
            editor.activity.photoEditorView.getSource()
                    .setBackgroundColor(Color.parseColor(color));
            dialog.dismiss();
        };

        dialog.show(editor.activity.getSupportFragmentManager(), "color");
    }
}
