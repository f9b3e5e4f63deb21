/*
 * Gives an added text view its tap and close actions: a tap selects the view and opens
 * TextEditorDialog with the current text, its colour and the font size given at creation, and the
 * close button removes the view from the editor.
 */
package editing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovik.quotes.editor.EditImageActivity;
import com.evvovik.quotes.editor.TextEditorDialog;
import com.evvovik.quotes.editor.UpdateTextListener;

/**
 * A tap selects an added text and opens it for editing; its close button removes it.
 */
public class TextGestureControl implements MultiTouchListener.GestureControl {
    public final PhotoEditor photoEditor;
    public final TextView textView;
    public final View rootView;
    public final float fontSize;

    public TextGestureControl(PhotoEditor photoEditor, FrameLayout frmBorder, ImageView imgClose,
                              TextView textView, View rootView, float fontSize) {
        this.photoEditor = photoEditor;
        this.textView = textView;
        this.rootView = rootView;
        this.fontSize = fontSize;
        imgClose.setOnClickListener(v -> photoEditor.removeView(rootView));
    }

    @Override
    public void onClick() {
        photoEditor.select(rootView);
        // The editor's context must be an EditImageActivity, or this cast throws
        // ClassCastException.
        EditImageActivity activity = (EditImageActivity) photoEditor.context;
        // The dialog gets the font size stored at creation, not one read back from the text view.
        TextEditorDialog.show(activity, textView.getText().toString(), textView.getCurrentTextColor(),
                fontSize, new UpdateTextListener(activity, rootView));
    }
}
