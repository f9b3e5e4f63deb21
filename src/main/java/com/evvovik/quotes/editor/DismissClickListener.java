/*
 * Dialog button handler that only dismisses the dialog; the activity argument is not stored.
 */
package com.evvovik.quotes.editor;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(EditImageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
