/*
 * Dialog button handler that starts the activity's saveImage, whichever button fired it.
 */
package com.evvovik.quotes.editor;

import android.content.DialogInterface;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditImageActivity activity;

    public ConfirmClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveImage();
    }
}
