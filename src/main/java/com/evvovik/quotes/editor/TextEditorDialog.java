/*
 * Builds and shows the text dialog in one call and returns it: the EditText, size bar and colour
 * row are preset from the arguments, and picks in the colour row recolour the EditText itself, so
 * its current colour is what Done reports. The listener is called only from the Done button.
 */
package com.evvovik.quotes.editor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;

/**
 * Asks for a text, its colour (from ColorPickerAdapter) and its size (10 to 60), and hands them
 * to the listener on Done when the text is not empty.
 */
public class TextEditorDialog {

    public static AlertDialog show(Context context, String text, int color, float fontSize, TextEditListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_editor, null);
        EditText editText = view.findViewById(R.id.et_text);
        SeekBar sizeBar = view.findViewById(R.id.sb_text_size);
        RecyclerView colorsView = view.findViewById(R.id.rv_text_colors);
        editText.setText(text);
        editText.setTextColor(color);
        // The bar holds the size minus 10: size 30 sets progress 20, and Done adds the 10 back to
        // give 30.
        sizeBar.setProgress((int) fontSize - 10);
        ColorPickerAdapter adapter = new ColorPickerAdapter(context);
        // Each picked colour is written straight onto the EditText instead of being kept in a
        // field.
        adapter.listener = editText::setTextColor;
        colorsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colorsView.setAdapter(adapter);
        return new AlertDialog.Builder(context).setView(view)
                .setPositiveButton(R.string.editor_done, (dialog, which) -> {
                    String newText = editText.getText().toString();
                    // An empty text closes the dialog without calling the listener.
                    if (!TextUtils.isEmpty(newText)) {
                        listener.onTextEdited(newText, editText.getCurrentTextColor(), sizeBar.getProgress() + 10);
                    }
                })
                .show();
    }

    public interface TextEditListener {
        void onTextEdited(String text, int color, float fontSize);
    }
}
