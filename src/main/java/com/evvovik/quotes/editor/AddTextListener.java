/*
 * Handles the text editor dialog's result by adding a new text sticker to the activity's photo
 * editor. It turns off brush drawing and inflates the editor's text layout. It styles the layout
 * with the given text, color and size plus the saved font. It then attaches a multi-touch listener
 * with text gesture handling, adds the view to the canvas and marks it as the activity's selected
 * view.
 */
package com.evvovik.quotes.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovik.quotes.R;
import com.evvovik.quotes.editor.photoeditor.EditorTool;

import app.ui.AppSettings;
import editing.MultiTouchListener;
import editing.PhotoEditor;
import editing.TextGestureControl;
import prefs.Prefs;

public class AddTextListener implements TextEditorDialog.TextEditListener {
    public final EditImageActivity activity;

    public AddTextListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEdited(String text, int color, float fontSize) {
        PhotoEditor photoEditor = activity.photoEditor;
        // The font index defaults to 0 when TEXTFONT was never stored; a null typeface leaves the
        // TextView's default font in place.
        Typeface textFont = AppSettings.typefaces.get(Prefs.preferences.getInt("TEXTFONT", 0));

        photoEditor.brushDrawingView.setBrushDrawingMode(false);

        View rootView = photoEditor.getLayout(EditorTool.TEXT);
        TextView txtText = rootView.findViewById(R.id.tvPhotoEditorText);
        ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        txtText.setText(text);
        txtText.setTextSize(fontSize);
        txtText.setTextColor(color);
        if (textFont != null) {
            txtText.setTypeface(textFont);
        }

        MultiTouchListener multiTouchListener = new MultiTouchListener(
                null,
                photoEditor.parentView,
                photoEditor.imageView,
                photoEditor.textPinchZoomable,
                photoEditor.editorListener
        );

        // The gesture control is set before the listener is attached, so the first touch already
        // has the border, close button and font size it needs.
        multiTouchListener.gestureControl = new TextGestureControl(photoEditor, frmBorder, imgClose, txtText, rootView, fontSize);
        rootView.setOnTouchListener(multiTouchListener);
        photoEditor.addViewToParent(rootView, EditorTool.TEXT);
        // The new sticker becomes the selected view only after it has been added to the parent.
        activity.selectedView = rootView;
    }
}
