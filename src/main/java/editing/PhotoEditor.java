package editing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvovik.quotes.R;
import com.evvovik.quotes.editor.photoeditor.EditorTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the text and emoji views of an editor, keeps the ones added, and saves the whole canvas
 * as a picture.
 */
public class PhotoEditor {
    public final Context context;
    public final PhotoEditorView parentView;
    public final ImageView imageView;
    public final BrushDrawingView brushDrawingView;
    public final boolean textPinchZoomable = true;
    public final OnPhotoEditorListener editorListener;
    public final List<View> addedViews = new ArrayList<>();

    public PhotoEditor(PhotoEditorView parentView, OnPhotoEditorListener editorListener) {
        this.context = parentView.getContext();
        this.parentView = parentView;
        this.imageView = parentView.getSource();
        this.brushDrawingView = parentView.brushDrawingView;
        this.editorListener = editorListener;
    }

    /**
     * Text and emoji share one layout: a bordered text view with a close button.
     */
    public View getLayout(EditorTool tool) {
        return LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, parentView, false);
    }

    public void addViewToParent(View rootView, EditorTool tool) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(rootView, params);
        addedViews.add(rootView);
    }

    public void removeView(View rootView) {
        parentView.removeView(rootView);
        addedViews.remove(rootView);
    }

    /**
     * Shows the border and close button of one added view and hides those of the others; null
     * hides them all.
     */
    public void select(View rootView) {
        for (View view : addedViews) {
            view.findViewById(R.id.frmBorder).setBackgroundColor(view == rootView ? 0x66FFFFFF : 0);
            view.findViewById(R.id.imgPhotoEditorClose).setVisibility(view == rootView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Draws the canvas without selection marks into a PNG file and reports the result.
     */
    public void saveAsFile(File file, OnSaveListener listener) {
        select(null);
        Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
        parentView.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(file.getAbsolutePath());
    }

    public interface OnPhotoEditorListener {
        void onViewTouched(View view);
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }
}
