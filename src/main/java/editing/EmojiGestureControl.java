/*
 * Gives an added emoji view its tap and close actions: a tap selects the view in PhotoEditor, and
 * the close button removes it from the editor.
 */
package editing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A tap selects an added emoji; its close button removes it.
 */
public class EmojiGestureControl implements MultiTouchListener.GestureControl {
    public final PhotoEditor photoEditor;
    public final View rootView;

    public EmojiGestureControl(PhotoEditor photoEditor, FrameLayout frmBorder, ImageView imgClose) {
        this.photoEditor = photoEditor;
        // The border's parent is the root view that PhotoEditor added and tracks, so select and
        // removeView act on it.
        this.rootView = (View) frmBorder.getParent();
        imgClose.setOnClickListener(v -> photoEditor.removeView(rootView));
    }

    @Override
    public void onClick() {
        photoEditor.select(rootView);
    }
}
