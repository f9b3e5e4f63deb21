/*
 * Tests the quote editor under Robolectric with the local QuoteServer running. It covers server
 * backgrounds and a failed download, colour backgrounds, text with colour and font that can be
 * dragged and edited, the font filter, emoji, removing a view and the back prompt, and saving into
 * the created-quotes folder. Each test starts from a fresh EditImageActivity, and Fresco is shut
 * down afterwards. The helpers idle the looper, poll, lay out a list to tap an item, send touch
 * events and return the dialog a toolbar tap opens.
 */
package com.evvovik.quotes.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovik.quotes.R;
import com.evvovik.quotes.activities.CreatedQuotesActivity;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import app.gallery.FilterableListAdapter;
import app.ui.AppSettings;
import quoteserver.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {
    EditImageActivity activity;

    @Before
    public void start() throws Exception {
        QuoteServer.start();
        activity = Robolectric.buildActivity(EditImageActivity.class).setup().get();
    }

    @After
    public void shutDown() {
        Fresco.shutDown();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike the polls in the other test classes, this one does not assert, so callers check the
     * outcome themselves.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /**
     * Lays the list out exactly 1000 px wide and at most 1000 px tall so that the holder exists. A
     * position outside the laid-out rows gives a null holder and a NullPointerException.
     */
    static void clickItem(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Builds a single-pointer event at view coordinates with the current uptime and dispatches it
     * straight to the view.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Taps the view with the given id, runs the queued tasks and returns the latest dialog as an
     * AndroidX AlertDialog.
     */
    AlertDialog click(int id) {
        activity.findViewById(id).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backgroundFromServerShowsAfterTap() throws Exception {
        waitUntil(() -> !activity.backgroundAdapter.images.isEmpty());
        // Position 1 shows images.get(0), because position 0 opens the colour picker, as
        // pickedColourBecomesBackground uses it.
        clickItem(activity.findViewById(R.id.rv_backgrounds), 1);
        ImageView source = activity.photoEditorView.getSource();
        waitUntil(() -> source.getDrawable() != null);
        String name = activity.backgroundAdapter.images.get(0).getFileName();
        assertTrue(new File(activity.processedDir, name).exists());
        // The top-left pixel shown must equal the served file's, read from the server's stub
        // folder relative to the working directory.
        int served = BitmapFactory.decodeFile("stubs/quoteserver/img/" + name).getPixel(0, 0);
        assertEquals(served, ((BitmapDrawable) source.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void failedDownloadEndsProgressAndLeavesNoFile() throws Exception {
        waitUntil(() -> !activity.backgroundAdapter.images.isEmpty());
        // Stopping the server after the list loads makes the tap's download fail. The progress
        // dialog must close, no source image is set and processedDir stays empty.
        QuoteServer.stop();
        clickItem(activity.findViewById(R.id.rv_backgrounds), 2);
        waitUntil(() -> !activity.progressDialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(activity.photoEditorView.getSource().getDrawable());
        assertEquals(0, activity.processedDir.list().length);
    }

    @Test
    public void pickedColourBecomesBackground() {
        clickItem(activity.findViewById(R.id.rv_backgrounds), 0);
        ColorPickerDialogFragment picker = (ColorPickerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("color");
        // Picker position 2 is the third entry of R.array.colorList, and the picker fragment is
        // removed after the pick.
        clickItem(picker.colorRecyclerView, 2);
        String colour = activity.getResources().getStringArray(R.array.colorList)[2];
        assertEquals(Color.parseColor(colour), ((ColorDrawable) activity.photoEditorView.getSource().getBackground()).getColor());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("color"));
    }

    @Test
    public void addedTextHasItsTextColourAndFontMovesAndEdits() {
        // Font 1 is picked first, so the text added next uses AppSettings.typefaces.get(1).
        clickItem(click(R.id.tv_editor_font).findViewById(R.id.rv_fonts), 1);
        AlertDialog dialog = click(R.id.tv_editor_text);
        ((EditText) dialog.findViewById(R.id.et_text)).setText("Hello");
        // Text-colour position 4 is R.color.red_color_picker.
        clickItem(dialog.findViewById(R.id.rv_text_colors), 4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View root = activity.photoEditor.addedViews.get(0);
        TextView text = root.findViewById(R.id.tvPhotoEditorText);
        assertEquals("Hello", text.getText().toString());
        assertEquals(activity.getColor(R.color.red_color_picker), text.getCurrentTextColor());
        assertEquals(AppSettings.typefaces.get(1), text.getTypeface());

        touch(root, MotionEvent.ACTION_DOWN, 10, 10);
        touch(root, MotionEvent.ACTION_MOVE, 60, 40);
        touch(root, MotionEvent.ACTION_UP, 60, 40);
        // A drag from (10,10) to (60,40) moves the view by the difference, 50 in x and 30 in y.
        assertEquals(50f, root.getTranslationX(), 0.1f);
        assertEquals(30f, root.getTranslationY(), 0.1f);

        // A tap without movement opens a new edit dialog for the same text, and confirming it
        // changes that TextView in place.
        touch(root, MotionEvent.ACTION_DOWN, 5, 5);
        touch(root, MotionEvent.ACTION_UP, 5, 5);
        idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(dialog, edit);
        ((EditText) edit.findViewById(R.id.et_text)).setText("Bye");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Bye", text.getText().toString());
    }

    @Test
    public void fontFilterKeepsTheMatchingFontsAndShowsThemOnlyWhenPublished() throws Exception {
        FilterableListAdapter<?, ?> adapter = (FilterableListAdapter<?, ?>) ((RecyclerView) click(R.id.tv_editor_font).findViewById(R.id.rv_fonts)).getAdapter();
        Filter filter = adapter.getFilter();
        // Called by reflection on the filter's own class; running performFiltering alone must
        // leave adapter.items equal to the full AppSettings.fontNames.
        Method perform = filter.getClass().getMethod("performFiltering", CharSequence.class);
        perform.setAccessible(true);
        perform.invoke(filter, "serif");
        assertEquals(AppSettings.fontNames, adapter.items);
        // Filter.filter works off the main thread and publishes on it, so the test polls. "SERIF"
        // leaving DejaVuSerif-Italic shows that the match ignores case.
        filter.filter("SERIF");
        waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals(List.of("DejaVuSerif-Italic"), adapter.items);
    }

    @Test
    public void emojiTapAddsEmojiAndClosesSheet() {
        activity.findViewById(R.id.tv_editor_emoji).performClick();
        idle();
        EmojiBottomSheetDialogFragment sheet = (EmojiBottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("emoji");
        clickItem(sheet.getDialog().findViewById(R.id.rvEmoji), 0);
        assertEquals(1, activity.photoEditor.addedViews.size());
        TextView emoji = activity.photoEditor.addedViews.get(0).findViewById(R.id.tvPhotoEditorText);
        // Emoji position 0 is U+1F600, added in the same text view layout that text uses.
        assertEquals(new String(Character.toChars(0x1F600)), emoji.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("emoji"));
    }

    @Test
    public void closeRemovesAnAddedViewAndBackAsksBeforeDiscarding() {
        activity.findViewById(R.id.tv_editor_emoji).performClick();
        idle();
        EmojiBottomSheetDialogFragment sheet = (EmojiBottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("emoji");
        clickItem(sheet.getDialog().findViewById(R.id.rvEmoji), 1);
        View emoji = activity.photoEditor.addedViews.get(0);
        // A tap on the emoji selects it, which shows its close button and sets selectedView.
        touch(emoji, MotionEvent.ACTION_DOWN, 5, 5);
        touch(emoji, MotionEvent.ACTION_UP, 5, 5);
        View close = emoji.findViewById(R.id.imgPhotoEditorClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(emoji, activity.selectedView);

        // While an added view exists, back shows a dialog instead of finishing.
        activity.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        // The close button removes the view from addedViews and from its parent.
        close.performClick();
        assertEquals(0, activity.photoEditor.addedViews.size());
        assertNull(emoji.getParent());
        ShadowDialog.getLatestDialog().dismiss();
        // With nothing added any more, back finishes the activity without asking.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingFromTheCreatedQuotesEntryWritesAnImageThatCreatedQuotesLists() {
        CreatedQuotesActivity created = Robolectric.buildActivity(CreatedQuotesActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(created);
        created.onCreateOptionsMenu(menu);
        // The editor is rebuilt from the intent carried by CreatedQuotesActivity's first menu
        // item, so the save runs as that entry starts it.
        activity = Robolectric.buildActivity(EditImageActivity.class, menu.getItem(0).getIntent()).setup().get();
        // Save opens a dialog, and its positive button writes the image.
        click(R.id.tv_editor_save).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Exactly one decodable image must land in Pictures/Quotes/Created - Quotes, and a fresh
        // CreatedQuotesActivity lists it after two seconds of looper time.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes/Created - Quotes").listFiles();
        assertEquals(1, files.length);
        assertNotNull(BitmapFactory.decodeFile(files[0].getAbsolutePath()));
        assertTrue(activity.isFinishing());
        created = Robolectric.buildActivity(CreatedQuotesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ((RecyclerView) created.findViewById(R.id.recyclerview_favorite)).getAdapter().getItemCount());
    }
}
