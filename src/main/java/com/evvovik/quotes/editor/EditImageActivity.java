/*
 * Runs the quote editor around PhotoEditor: onCreate sets up the canvas, the toolbar buttons and a
 * horizontal strip of backgrounds, then asks the quote API for background images, whose reply
 * fills BackgroundAdapter through onSuccess. Toolbar taps open the text dialog, the font list, the
 * emoji sheet or a save prompt. DownloadImageTask fetches a background into processedDir and draws
 * it as the canvas source. Saving checks the storage permission, shows a progress dialog and
 * writes a PNG, after which ImageSaveListener dismisses the dialog, scans the file and closes the
 * screen.
 */
package com.evvovik.quotes.editor;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.FilterableListAdapter;
import app.ui.AppSettings;
import app.ui.FontViewHolder;
import editing.PhotoEditor;
import editing.PhotoEditorView;
import imagemodel.ImageItem;
import imagemodel.QuoteResponse;
import prefs.Prefs;
import quoteapi.ApiClient2;
import quoteapi.QuoteCallback;
import quoteapi.QuoteUrls;

/**
 * Quote editor: a background picture from the server or a colour, texts and emoji that move and
 * scale, saved as a PNG into the Created quotes folder.
 */
public class EditImageActivity extends BaseEditorActivity implements View.OnClickListener, QuoteCallback,
        EmojiBottomSheetDialogFragment.EmojiListener, PhotoEditor.OnPhotoEditorListener {
    /**
     * Holds every added text and emoji in addedViews; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    public PhotoEditor photoEditor;
    public PhotoEditorView photoEditorView;
    /**
     * The view last touched on the canvas, set by onViewTouched; null until a view is touched.
     */
    public View selectedView;
    /**
     * Folder under the app's internal files where downloaded backgrounds are stored by their file
     * name.
     */
    public File processedDir;
    /**
     * Last parsed background reply; BackgroundAdapter reads its base URL when binding rows, and
     * rows past the first exist only after it has been set.
     */
    public QuoteResponse imageResponse;
    public ApiClient2 apiRequest;
    public BackgroundAdapter backgroundAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        // Fonts load before any text dialog or font list can read AppSettings' lists.
        loadFonts();
        photoEditorView = findViewById(R.id.photoEditorView);
        photoEditor = new PhotoEditor(photoEditorView, this);
        // mkdirs does nothing when the folder already exists, so each launch reuses it.
        processedDir = new File(getFilesDir(), "processed");
        processedDir.mkdirs();
        // One click handler serves all five toolbar buttons; onClick tells them apart by view id.
        for (int id : new int[]{R.id.tv_editor_close, R.id.tv_editor_text, R.id.tv_editor_font, R.id.tv_editor_emoji, R.id.tv_editor_save}) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView backgrounds = findViewById(R.id.rv_backgrounds);
        backgrounds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundAdapter = new BackgroundAdapter(this);
        backgrounds.setAdapter(backgroundAdapter);
        // This activity is both the context and the QuoteCallback, so the reply to the
        // "create_quote_images" request comes back to its onSuccess or onError.
        apiRequest = new ApiClient2(this, this);
        apiRequest.headerName = "Api-Key";
        apiRequest.headerValue = "YOUR_API_KEY";
        apiRequest.sendRequest(QuoteUrls.createQuoteImagesUrl, "create_quote_images", new HashMap<>(), false);
    }

    /**
     * Fills AppSettings' parallel font lists from assets/fonts once, so a text can take the font
     * stored under "TEXTFONT".
     */
    public void loadFonts() {
        // The lists are static, so this runs once per process and a later editor reuses the fonts
        // already loaded.
        if (!AppSettings.typefaces.isEmpty()) {
            return;
        }
        try {
            // Names drop the ".ttf" suffix and the two lists grow in step, so fontNames[i] is
            // drawn with typefaces[i]; for "Serif.ttf" the name becomes "Serif".
            for (String file : getAssets().list("fonts")) {
                AppSettings.fontNames.add(file.replace(".ttf", ""));
                AppSettings.typefaces.add(Typeface.createFromAsset(getAssets(), "fonts/" + file));
            }
        } catch (IOException e) {
            // If listing the folder fails, a single "Default" entry with a null typeface keeps the
            // two lists the same length.
            AppSettings.fontNames.add("Default");
            AppSettings.typefaces.add(null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_editor_close) {
            onBackPressed();
        } else if (id == R.id.tv_editor_text) {
            // Opens an empty text in white at size 30; AddTextListener receives the result on
            // Done.
            TextEditorDialog.show(this, "", Color.WHITE, 30, new AddTextListener(this));
        } else if (id == R.id.tv_editor_font) {
            showFontDialog();
        } else if (id == R.id.tv_editor_emoji) {
            // The sheet reports the chosen emoji back to this activity as its EmojiListener.
            EmojiBottomSheetDialogFragment emojiSheet = new EmojiBottomSheetDialogFragment();
            emojiSheet.listener = this;
            emojiSheet.show(getSupportFragmentManager(), "emoji");
        } else if (id == R.id.tv_editor_save) {
            // Saving is confirmed first; ConfirmClickListener handles the yes answer.
            new AlertDialog.Builder(this).setMessage(R.string.editor_save_question)
                    .setPositiveButton(R.string.editor_save, new ConfirmClickListener(this))
                    .setNegativeButton(R.string.editor_cancel, new NoOpClickListener(this)).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing added, back leaves at once; otherwise the user chooses save, cancel or
        // discard.
        if (photoEditor.addedViews.isEmpty()) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this).setMessage(R.string.editor_exit_question)
                .setPositiveButton(R.string.editor_save, new ConfirmClickListener(this))
                .setNeutralButton(R.string.editor_cancel, new DismissClickListener(this))
                .setNegativeButton(R.string.editor_discard, new FinishClickListener(this)).show();
    }

    public void showFontDialog() {
        RecyclerView fontList = new RecyclerView(this);
        fontList.setId(R.id.rv_fonts);
        fontList.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(fontList).show();
        // The list shows AppSettings.fontNames, and bindItem takes the typeface at the same
        // position from the parallel list.
        fontList.setAdapter(new FilterableListAdapter<String, FontViewHolder>(this, AppSettings.fontNames) {
            @Override
            public FontViewHolder createItemHolder(ViewGroup parent, int viewType) {
                return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font, parent, false));
            }

            @Override
            public void bindItem(FontViewHolder holder, int position, List<String> items) {
                holder.fontText.setText(items.get(position));
                holder.fontText.setTypeface(AppSettings.typefaces.get(position));
                holder.fontLayout.setOnClickListener(v -> {
                    // Stores the index rather than the name, so the choice holds only while the
                    // font lists keep their order; the dialog closes on the pick.
                    Prefs.preferences.edit().putInt("TEXTFONT", position).apply();
                    dialog.dismiss();
                });
            }
        });
    }

    /**
     * Saving to the app's own pictures folder (API 30 and up) needs no permission; below that the
     * storage permission is asked for with request code 52.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returns false after asking, so saveImage does nothing this time; the answer arrives
        // later under request code 52.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 52);
        return false;
    }

    public void showProgress() {
        // progressDialog is inherited; it cannot be cancelled by back or an outside touch, and
        // ImageSaveListener dismisses it on both outcomes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.editor_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void loadImage(File file) {
        // A file that cannot be decoded gives a null bitmap, which clears the picture.
        photoEditorView.getSource().setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    /**
     * Writes the canvas into the folder that CreatedQuotesActivity lists.
     */
    public void saveImage() {
        if (checkPermissions()) {
            showProgress();
            // Same split as DownloadedActivity: the app pictures folder from API 30, shared
            // storage below; the subfolder sits inside the Quotes folder.
            File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes/Created - Quotes")
                    : new File(Environment.getExternalStorageDirectory() + File.separator + "Quotes/Created - Quotes");
            dir.mkdirs();
            // The name is Quote_ followed by the current milliseconds, so two saves a moment apart
            // get different names.
            photoEditor.saveAsFile(new File(dir, "Quote_" + System.currentTimeMillis() + ".png"), new ImageSaveListener());
        }
    }

    @Override
    public void onViewTouched(View view) {
        // Kept until another added view is touched.
        selectedView = view;
    }

    @Override
    public void onSuccess(Object tag, JSONObject response) {
        imageResponse = new Gson().fromJson(response.toString(), QuoteResponse.class);
        // Each level of the reply may be missing; only a full chain adds images, and otherwise the
        // strip keeps just the colour row.
        if (imageResponse != null && imageResponse.getData() != null && imageResponse.getData().getImages() != null) {
            // Appends rather than replaces; the row count is the images plus one for the colour
            // picker.
            backgroundAdapter.images.addAll(imageResponse.getData().getImages());
            backgroundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Object tag, Throwable t) {
        // A failed background request only shows a message; the colour row still works.
        showMessage(getString(R.string.editor_failed));
    }

    @Override
    public void onFinished(boolean success) {
    }

    /**
     * First row opens the colour picker; the others are the server's backgrounds.
     */
    public static class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final EditImageActivity activity;
        public final List<ImageItem> images = new ArrayList<>();

        public BackgroundAdapter(EditImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_background, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SimpleDraweeView image = holder.itemView.findViewById(R.id.iv_background);
            TextView label = holder.itemView.findViewById(R.id.tv_background);
            // The label shows only on the first row, marking it as the colour picker.
            label.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position == 0) {
                // Clears any picture left in a recycled row that earlier showed a background.
                image.setImageURI((String) null);
                holder.itemView.setOnClickListener(new OpenColorPickerListener(this));
            } else {
                // Rows are offset by one, so row 3 shows images[2].
                ImageItem item = images.get(position - 1);
                // The full address is the reply's base URL followed by the item's file name.
                image.setImageURI(activity.imageResponse.getData().getBaseUrl() + item.getFileName());
                holder.itemView.setOnClickListener(new DownloadClickListener(this, item));
            }
        }

        @Override
        public int getItemCount() {
            return images.size() + 1;
        }
    }

    /**
     * Downloads a background into processedDir under its file name, then shows it.
     */
    public class DownloadImageTask extends AsyncTask<String, Void, File> {
        public final int imageId;

        public DownloadImageTask(int imageId) {
            this.imageId = imageId;
        }

        @Override
        public File doInBackground(String... urls) {
            // Names the file after the URL's last path segment: .../bg/sky.jpg becomes
            // processedDir/sky.jpg, so a later download with the same name overwrites it.
            File file = new File(processedDir, urls[0].substring(urls[0].lastIndexOf('/') + 1));
            try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream; both
                // streams close through try-with-resources.
                byte[] buffer = new byte[8192];
                for (int len; (len = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, len);
                }
                return file;
            } catch (IOException e) {
                // A partly written file is removed, and null tells onPostExecute the download
                // failed.
                file.delete();
                return null;
            }
        }

        @Override
        public void onPostExecute(File file) {
            // Runs on the main thread, so it may touch views; the progress dialog closes on both
            // outcomes.
            dismissProgress();
            if (file == null) {
                showMessage(getString(R.string.editor_failed));
                return;
            }
            // Black fills any area the image does not cover.
            photoEditorView.getSource().setBackgroundColor(Color.BLACK);
            loadImage(file);
        }
    }

    /**
     * After a save the picture is handed to the media scanner and the editor closes.
     */
    public class ImageSaveListener implements PhotoEditor.OnSaveListener {
        @Override
        public void onSuccess(String imagePath) {
            dismissProgress();
            // Registers the new PNG with the media store so gallery apps can list it.
            MediaScannerConnection.scanFile(EditImageActivity.this, new String[]{imagePath}, null, new MediaScanListener(this));
            Toast.makeText(EditImageActivity.this, R.string.editor_saved, Toast.LENGTH_SHORT).show();
            // The editor closes only after a successful save; on failure it stays open with its
            // work.
            finish();
        }

        @Override
        public void onFailure(Exception exception) {
            dismissProgress();
            showMessage(getString(R.string.editor_failed));
        }
    }
}
