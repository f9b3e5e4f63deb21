/*
 * Dialog button handler that asks the owning DownloadFragment to remove itself through
 * removeFragment, whichever button it is attached to.
 */
package com.evvovik.quotes.fragment;

import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final DownloadFragment fragment;

    public DialogConfirmListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.removeFragment();
    }
}
