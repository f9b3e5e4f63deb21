/*
 * Tests the full-screen viewer, opened on the first newest page fetched from the local
 * QuoteServer. It covers paging past the end and handing the position back, likes and favorites,
 * downloading, sharing through FileProvider, a failed download, the downloaded and created-quotes
 * lists, and the legacy created-quotes folder. setUp starts the server, clears FileProvider's
 * cached roots and reads page 0 over HTTP, and open builds the viewer's intent from that page. The
 * helpers reach into the activities' fields and Robolectric shadows.
 */
package com.evvovik.quotes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evvovik.quotes.R;
import com.google.gson.Gson;
import imagemodel.ImageItem;
import imagemodel.QuoteResponse;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import quoteapi.QuoteUrls;
import quoteserver.QuoteServer;

/** The full-screen viewer, likes, downloads, share and the saved-image screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenImageActivityTest.ScannerShadow.class)
public class FullScreenImageActivityTest {
    /** The media scanner's part: it reports each scanned path back, as Android does. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        /**
         * Calls the callback synchronously with a null Uri for each path, so code that waits for
         * the scan goes on without a real scanner.
         */
        @Implementation
        protected static void scanFile(android.content.Context c, String[] paths, String[] types,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) callback.onScanCompleted(path, null);
        }
    }

    Application app;
    QuoteResponse page0;

    @Before
    public void setUp() throws Exception {
        QuoteServer.start();
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots in a static cache; each test has its own storage folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The page is read outside the app over a plain URL connection, so the test holds the same
        // JSON the viewer's intent is built from. It is read again before each test, so changes to
        // page0 stay within one test.
        try (InputStream in = new URL(QuoteUrls.newestQuoteImagesUrl + "?page=0").openStream()) {
            page0 = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), QuoteResponse.class);
        }
    }

    /**
     * Runs only the tasks already queued on the main looper, without advancing its clock, then
     * sleeps 10 ms for background work. It gives up after 500 rounds and asserts done.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds the extras the viewer reads for a newest-tab list: the position in the list,
     * newestpage 1, the page's main and thumbnail paths, and the images as JSON. These key names
     * must match the ones the activity reads.
     */
    FullScreenImageActivity open(int position) {
        Intent i = new Intent(app, FullScreenImageActivity.class);
        i.putExtra("newestposition", position);
        i.putExtra("newestpage", 1);
        i.putExtra("url", QuoteUrls.newestQuoteImagesUrl);
        i.putExtra("mainPath", page0.getData().getMainPath());
        i.putExtra("thumPath", page0.getData().getThumbPath());
        i.putExtra("list", new Gson().toJson(page0.getData().getImages()));
        return Robolectric.buildActivity(FullScreenImageActivity.class, i).setup().get();
    }

    @Test
    public void swipeToLastItemLoadsNextPageAndBackHandsItOn() throws Exception {
        FullScreenImageActivity a = open(0);
        int size = a.quotes.size();
        // Moving to the last item triggers the next-page fetch. The adapter growing past the first
        // page's size shows that the new items arrived, and the server saw page 1.
        a.viewPager.setCurrentItem(size - 1, false);
        idleUntil(() -> a.pagerAdapter.getCount() > size);
        assertEquals("1", QuoteServer.lastForm.get("page"));
        // Index size is the first item of the newly loaded page, and currentPosition must follow
        // the pager to it.
        a.viewPager.setCurrentItem(size, false);
        assertEquals(size, a.currentPosition);
        // The info dialog must show the source URL of the item at currentPosition, not of the item
        // the viewer opened on.
        menu(a, R.id.menu_info);
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog);
        assertEquals(a.quotes.get(size).getSourceUrl(), info.getText().toString());
        a.onBackPressed();
        Intent result = shadowOf(a).getResultIntent();
        // Back returns page 2 for the next request, the position reached, and only the items
        // loaded beyond the first page. For example, 20 items at open and 40 after the fetch give
        // a pos of 20 and a list of 20.
        assertEquals(2, result.getIntExtra("page", 0));
        assertEquals(size, result.getIntExtra("pos", 0));
        assertEquals(a.quotes.size() - size, new Gson().fromJson(result.getStringExtra("list"), List.class).size());
        assertTrue(a.isFinishing());
    }

    @Test
    public void likeUnlikeAndFavorites() throws Exception {
        FullScreenImageActivity a = open(1);
        String id = String.valueOf(a.quotes.get(1).getImageId());
        a.likeButton.performClick();
        // The centre pixel of the icon turns red after a like and grey after an unlike, and
        // dbHelper keeps the state under the image id as a string.
        assertEquals(Color.rgb(0xE5, 0x39, 0x35), likeColour(a));
        assertTrue(a.dbHelper.isLiked(id));
        a.likeButton.performClick();
        assertEquals(Color.rgb(0x9E, 0x9E, 0x9E), likeColour(a));
        assertFalse(a.dbHelper.isLiked(id));
        // A third tap leaves the image liked, so FavoritesActivity must list exactly one entry.
        a.likeButton.performClick();

        FavoritesActivity f = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = f.findViewById(R.id.recyclerview_favorite);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out at 800x1200 creates the row views, without which getChildAt(0)
        // would return null.
        list.measure(800, 1200);
        list.layout(0, 0, 800, 1200);
        list.getChildAt(0).performClick();
        Intent viewer = shadowOf(f).getNextStartedActivity();
        // Favorites open the viewer with url "Favorite", and the stored image path is the full
        // path, mainPath followed by the item's relative path.
        assertEquals("Favorite", viewer.getStringExtra("url"));
        ImageItem liked = new Gson().fromJson(viewer.getStringExtra("list"), ImageItem[].class)[0];
        assertEquals(a.mainPath + a.quotes.get(1).getImagePath(), liked.getImagePath());
    }

    /**
     * Opens the popup from the more button and calls its item listener directly with the menu item
     * for the given id, instead of clicking the item.
     */
    static void menu(FullScreenImageActivity a, int item) {
        a.moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Reads the centre pixel of the like icon and forces alpha to 0xFF, so only the RGB part is
     * compared. The drawable must be a BitmapDrawable or the cast fails.
     */
    static int likeColour(FullScreenImageActivity a) {
        Bitmap b = ((BitmapDrawable) a.likeButton.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) | 0xFF000000;
    }

    @Test
    public void downloadWritesFileCountsItAndSecondTapSaysAlreadyDownloaded() throws Exception {
        FullScreenImageActivity a = open(0);
        ImageItem item = a.quotes.get(0);
        // The expected file name is Q_, the image id, the dimension and the image path, joined by
        // underscores, inside quotesDir.
        File file = new File(a.quotesDir, "Q_" + item.getImageId() + "_" + item.getDimension() + "_" + item.getImagePath());
        a.downloadButton.performClick();
        // Completion shows as a custom toast whose toast_text reads "Download completed"; the
        // server also records the image_id of the download.
        idleUntil(() -> ShadowToast.showedCustomToast("Download completed", R.id.toast_text));
        assertTrue(file.length() > 0);
        assertEquals(String.valueOf(item.getImageId()), QuoteServer.lastForm.get("image_id"));
        // The second tap finds the file already there and reports it at once, so no wait is
        // needed.
        a.downloadButton.performClick();
        assertTrue(ShadowToast.showedCustomToast("Already downloaded", R.id.toast_text));
    }

    @Test
    public void shareAfterDownloadStartsChooserWithProviderUri() throws Exception {
        FullScreenImageActivity a = open(0);
        a.shareButton.performClick();
        // Sharing has to download first, so the test waits for the chooser instead of reading it
        // right away.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream is a content Uri under the app's
        // FileProvider authority, not a file path.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.evvovik.quotes", uri.getAuthority());
        // The second share reuses the downloaded file and yields the same Uri, read without
        // waiting.
        a.shareButton.performClick();
        chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(uri, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void failedDownloadShowsNoInternetDialogAndOkClosesIt() throws Exception {
        // This test expects a download from missing.png to fail.
        page0.getData().getImages().get(0).setUrl("missing.png");
        FullScreenImageActivity a = open(0);
        a.downloadButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After OK, the downloading fragment is gone and quotesDir holds no file, partial or
        // whole.
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("DownloadingFragment"));
        assertEquals(0, a.quotesDir.list().length);
    }

    @Test
    public void downloadsAndCreatedQuotesListTheirFoldersAndOpenTheViewer() throws Exception {
        // Downloads go in the app-specific Pictures/Quotes folder and created quotes in its
        // "Created - Quotes" subfolder. clickFirst asserts that each screen lists exactly one
        // entry.
        File quotes = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes");
        File created = new File(quotes, "Created - Quotes");
        created.mkdirs();
        // The name follows the download pattern: id 1, dimension 20x30, path a.png.
        save(new File(quotes, "Q_1_20x30_a.png"));
        save(new File(created, "quote.png"));

        Activity downloads = Robolectric.buildActivity(DownloadedActivity.class).setup().get();
        Intent viewer = clickFirst(downloads);
        // Local files open with isLocal set and url "Download", and the viewer shows its download
        // and share controls for them.
        assertTrue(viewer.getBooleanExtra("isLocal", false));
        assertEquals("Download", viewer.getStringExtra("url"));
        FullScreenImageActivity a = Robolectric.buildActivity(FullScreenImageActivity.class, viewer).setup().get();
        assertEquals(1, a.pagerAdapter.getCount());
        assertEquals(View.VISIBLE, a.downloadShareLayout.getVisibility());
        // Set-as opens a chooser around an ATTACH_DATA intent whose data Uri uses the app's
        // provider authority.
        menu(a, R.id.menu_set_as);
        Intent wallpaper = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, wallpaper.getAction());
        assertEquals("com.evvovik.quotes", wallpaper.getData().getAuthority());

        Activity createdQuotes = Robolectric.buildActivity(CreatedQuotesActivity.class).setup().get();
        // Two seconds of looper time let the created-quotes list finish loading before its first
        // row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        viewer = clickFirst(createdQuotes);
        assertEquals("Download", viewer.getStringExtra("url"));
        ImageItem item = new Gson().fromJson(viewer.getStringExtra("list"), ImageItem[].class)[0];
        assertEquals(new File(created, "quote.png").getAbsolutePath(), item.localPath);
        // The item carries the file's absolute path and the size "20X30", with a capital X, taken
        // from the saved 20x30 bitmap.
        assertEquals("20X30", item.getSize());
    }

    @Test
    public void aLegacyQuoteWhoseMoveFailsStaysInPlace() throws Exception {
        File legacy = new File(Environment.getExternalStorageDirectory(), "Quotes/Created - Quotes");
        legacy.mkdirs();
        save(new File(legacy, "old.png"));
        File quotes = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes");
        // A directory where old.png would land makes the move fail. The activity is only created,
        // not set up, so copyDirectory is called outside the activity lifecycle, and the source
        // file must stay in place.
        new File(quotes, "Created - Quotes/old.png").mkdirs();
        Robolectric.buildActivity(CreatedQuotesActivity.class).get().copyDirectory(legacy.getPath(), quotes.getPath());
        assertTrue(new File(legacy, "old.png").exists());
    }

    @Test
    public void belowApi30AGrantListsTheLegacyCreatedQuotesFolder() throws Exception {
        File legacy = new File(Environment.getExternalStorageDirectory(), "Quotes/Created - Quotes");
        legacy.mkdirs();
        save(new File(legacy, "old.png"));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to Q, API 29, so the pre-30 permission path runs. It is restored in
        // finally because the field is static and the other tests read it too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            CreatedQuotesActivity a = Robolectric.buildActivity(CreatedQuotesActivity.class).setup().get();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // The test calls the permission callback itself with request code 110 and two results
            // of 0, which is PackageManager.PERMISSION_GRANTED.
            a.onRequestPermissionsResult(110, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals(1, a.createdQuotes.size());
            assertEquals(new File(legacy, "old.png").getAbsolutePath(), a.createdQuotes.get(0).localPath);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Writes a blank 20x30 PNG; the parent folder must already exist.
     */
    static void save(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Both list screens use recyclerview_favorite. The helper asserts a single entry, lays the
     * list out to create its row, taps the row and returns the started intent, removing it from
     * the queue.
     */
    static Intent clickFirst(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_favorite);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(800, 1200);
        list.layout(0, 0, 800, 1200);
        list.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
