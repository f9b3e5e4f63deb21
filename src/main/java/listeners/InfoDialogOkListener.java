package listeners;

import android.content.DialogInterface;

import com.evvovik.quotes.activities.FullScreenImageActivity;

/**
 * OK button of the full-screen viewer's info dialog: closes the dialog.
 */
public class InfoDialogOkListener implements DialogInterface.OnClickListener {
    /**
     * The activity is not kept; onClick only needs the dialog it is given.
     */
    public InfoDialogOkListener(FullScreenImageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
