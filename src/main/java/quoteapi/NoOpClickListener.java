/*
 * Dialog button listener that does nothing on click; the host given to the constructor is not
 * stored.
 */
package quoteapi;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(DialogHost host) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
