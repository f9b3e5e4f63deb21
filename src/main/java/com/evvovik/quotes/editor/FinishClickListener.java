/*
 * Dialog button handler that closes the editor activity with finish, whichever button was pressed.
 */
package com.evvovik.quotes.editor;

import android.content.DialogInterface;

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final EditImageActivity activity;

    public FinishClickListener(EditImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
