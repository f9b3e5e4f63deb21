/*
 * Dialog button handler whose click does nothing; the activity argument is not stored.
 */
package com.evvovik.quotes.editor;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(EditImageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
