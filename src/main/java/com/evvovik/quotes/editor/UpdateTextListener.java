/*
 * Applies the text editor dialog's result to an existing text sticker. It changes text and color
 * only when the view still has its text field, is still among the editor's added views and the new
 * text is non-empty. An emptied edit therefore keeps the old text, and the fontSize argument is
 * not used.
 */
package com.evvovik.quotes.editor;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvovik.quotes.R;

import editing.PhotoEditor;

public class UpdateTextListener implements TextEditorDialog.TextEditListener {
    public final EditImageActivity activity;
    public final View view;

    public UpdateTextListener(EditImageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onTextEdited(String text, int color, float fontSize) {
        PhotoEditor photoEditor = activity.photoEditor;
        View rootView = this.view;
        TextView textInputTv = rootView.findViewById(R.id.tvPhotoEditorText);
        if (textInputTv != null && photoEditor.addedViews.contains(rootView) && !TextUtils.isEmpty(text)) {
            textInputTv.setText(text);
            textInputTv.setTextColor(color);
            // Re-laying out the view with its current params lets its size follow the new text.
            photoEditor.parentView.updateViewLayout(rootView, rootView.getLayoutParams());
            int index = photoEditor.addedViews.indexOf(rootView);
            if (index > -1) photoEditor.addedViews.set(index, rootView);
        }
    }
}
