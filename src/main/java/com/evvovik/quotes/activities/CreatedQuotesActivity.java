/*
 * Lists the quote images the user has made in a two-column staggered grid and opens a tapped one
 * full screen. Once storage permission is confirmed, a step delayed by one second picks the
 * folder. On Android 11 and later, an older folder under the shared storage root is first moved
 * into the app's own pictures folder by a background task, and only then is the list loaded.
 * loadCreatedQuotes reads each file's size and media-store id into createdQuotes, which the
 * adapter and the full-screen intent both use. A permission grant, or a result with code 154, runs
 * the same migrate-or-load step again.
 */
package com.evvovik.quotes.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.evvovik.quotes.R;
import com.evvovik.quotes.editor.EditImageActivity;

import app.gallery.FilterableListAdapter;
import app.ads.AdManager;
import gallery.CreatedQuotesAdapter;
import imagemodel.ImageItem;
import app.ui.ThumbViewHolder;
import util.FileSorter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CreatedQuotesActivity extends AppCompatActivity {
    public Toolbar toolbar;

    /**
     * Always sent as the "newestpage" extra by openFullScreenImage.
     */
    public static final int defaultIndex = 0;
    /**
     * Passed to each adapter built in loadCreatedQuotes and serialized whole by
     * openFullScreenImage. loadCreatedQuotes only appends to it and never clears it.
     */
    public List<ImageItem> createdQuotes = new ArrayList();
    public LinearLayout layoutAdView;

    public RecyclerView fav_rcc_view;
    public FilterableListAdapter<ImageItem, ThumbViewHolder> adapter;
    public ImageView no_favourite_image;
    public TextView tv_no_fav;

    /**
     * Sends the whole list as JSON together with the tapped position, so the next screen gets
     * every created quote. For example, position 3 in a list of ten opens the fourth item. The
     * path extras are empty and the url and isLocal values are fixed for this screen.
     */
    public static void openFullScreenImage(CreatedQuotesActivity createdQuotesActivity, int position) {
        Gson gson = new Gson();
        Intent intent = new Intent(createdQuotesActivity, FullScreenImageActivity.class);
        intent.putExtra("newestposition", position);
        intent.putExtra("newestpage", defaultIndex);
        intent.putExtra("url", "Download");
        intent.putExtra("isLocal", true);
        intent.putExtra("mainPath", "");
        intent.putExtra("thumPath", "");
        intent.putExtra("list", gson.toJson(createdQuotesActivity.createdQuotes));
        createdQuotesActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Below API 23 permissions are granted at install, and from API 33 they are never granted and
     * the app's own folder needs none, so this returns true. Otherwise it returns false only when
     * both storage permissions are missing, and in that case it starts a request with code 110.
     * The answer arrives in onRequestPermissionsResult.
     */
    @TargetApi(16)
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The explaining dialog appears only when the system asks for a rationale for both
            // permissions. Otherwise the request goes out at once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("Permission necessary");
                builder.setMessage("Write storage permission is necessary to download quotes!!!");
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @TargetApi(16)
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(CreatedQuotesActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, 110);
                    }
                });
                builder.create().show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, 110);
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh adapter over createdQuotes, appends one item per file in the quotes folder
     * and reports only the new range to the adapter. On Android 11 and later the folder is the
     * app's own Pictures/Quotes/Created - Quotes; before that it is the same relative path under
     * the shared storage root. The folder is created if missing, so a first visit shows the empty
     * state. The banner is shown whenever the folder is a directory, whether it is empty or not.
     */
    public final void loadCreatedQuotes() {
        adapter = new CreatedQuotesAdapter(this, this, createdQuotes);
        fav_rcc_view.setAdapter(adapter);
        File myDir;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            myDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes/Created - Quotes");
        } else {
            myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Quotes/Created - Quotes");
        }
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        if (myDir.isDirectory()) {
            File[] files = myDir.listFiles();
            if (files != null && files.length != 0) {
                Arrays.sort(files, FileSorter.COMPARATOR);
                // Items go after whatever the list already holds, so the notified range starts
                // here. With 4 existing items and 3 files, positions 4 to 6 are reported.
                int start = createdQuotes.size();
                for (File file : files) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Reads only the header, so width and height are filled in without allocating
                    // the bitmap. A file that cannot be decoded leaves both at -1.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;

                    ImageItem imageItem = new ImageItem();

                    int id = -1;
                    // Looks up the media-store row whose file path equals this file's to get its
                    // id. A file that is not indexed there keeps id -1.
                    Cursor cur = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                            MediaStore.Images.Media.DATA + "=? ",
                            new String[]{file.getAbsolutePath()}, null);

                    if (cur != null && cur.moveToFirst()) {
                        id = cur.getInt(cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    }
                    if (cur != null) {
                        cur.close();
                    }
                    imageItem.setId(id);
                    imageItem.setTitle(file.getAbsolutePath());
                    // Size and dimension hold the same text: a 1080 by 1350 image gives
                    // "1080X1350". The English locale keeps the digits in ASCII.
                    imageItem.setSize(String.format(Locale.ENGLISH,"%dX%d", imageWidth, imageHeight));
                    imageItem.setDimension(String.format(Locale.ENGLISH,"%dX%d", imageWidth, imageHeight));
                    imageItem.setSubtitle("");

                    imageItem.setPath(file.getAbsolutePath());
                    imageItem.setUrl("");
                    imageItem.setTitle("");
                    createdQuotes.add(imageItem);
                }
                // Hides the empty-state views in case an earlier call showed them.
                no_favourite_image.setVisibility(View.GONE);
                tv_no_fav.setVisibility(View.GONE);
                adapter.notifyItemRangeInserted(start, createdQuotes.size() - start);
            } else {
                tv_no_fav.setVisibility(View.VISIBLE);
                no_favourite_image.setVisibility(View.VISIBLE);
                no_favourite_image.setImageResource(R.drawable.ic_edit_quotes);
                tv_no_fav.setText(getResources().getString(R.string.no_created_text));
            }

            AdManager.showBanner(this, layoutAdView);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 154 is handled. If the permission check has to start a request it
        // returns false, and nothing loads here; the grant path loads later instead.
        if (requestCode == 154) {
            final boolean[] storagePermission = new boolean[]{this.checkStoragePermission()};

            if (storagePermission[0]) {
                fav_rcc_view.setHasFixedSize(true);
                StaggeredGridLayoutManager listLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                fav_rcc_view.setLayoutManager(listLayoutManager);

                File preExistPath = null;
                File myDir;
                // On this path the app's own folder is always created as the migration target.
                // Migration still runs only on Android 11 and later, and older versions load
                // straight from the shared folder.
                myDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes");

                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                preExistPath = new File(Environment.getExternalStorageDirectory() + File.separator + "/Quotes/Created - Quotes");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && preExistPath.exists()) {
                    // Moving the legacy "Created - Quotes" folder into Pictures/Quotes yields
                    // Pictures/Quotes/Created - Quotes, which is the folder loadCreatedQuotes
                    // reads on Android 11 and later.
                    @SuppressLint("StaticFieldLeak") CopyDirectoryTask copyDirectoryTask = new CopyDirectoryTask(preExistPath.getAbsolutePath(), myDir.getAbsolutePath());
                    copyDirectoryTask.execute();
                } else {
                    loadCreatedQuotes();
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        toolbar = findViewById(R.id.favorite_toolbar);
        TextView lblText = toolbar.findViewById(R.id.favorite_toolbar_title);
        fav_rcc_view = findViewById(R.id.recyclerview_favorite);
        tv_no_fav = findViewById(R.id.tv_no_favorites);
        no_favourite_image = findViewById(R.id.iv_no_favourite);


        layoutAdView = findViewById(R.id.banner_view);
        lblText.setText(R.string.created_quotes);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // When permission still has to be requested, loading is left to
        // onRequestPermissionsResult.
        if (checkStoragePermission()) {
            // The grid setup and loading run one second after creation, on the thread that created
            // the activity.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    fav_rcc_view.setHasFixedSize(true);
                    StaggeredGridLayoutManager listLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    fav_rcc_view.setLayoutManager(listLayoutManager);
                    // Before Android 11 the list is read from the shared folder in place, so
                    // nothing is migrated.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File myDir = CreatedQuotesActivity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes");

                        if (!myDir.exists()) {
                            myDir.mkdirs();
                        }
                        File preExistPath = new File(Environment
                                .getExternalStorageDirectory() + File.separator + "/Quotes/Created - Quotes");

                        // The task loads the list itself when it finishes, so load is not also
                        // called on this branch.
                        if (preExistPath.exists()) {
                            @SuppressLint("StaticFieldLeak") CopyDirectoryTask copyDirectoryTask = new CopyDirectoryTask(preExistPath.getAbsolutePath(), myDir.getAbsolutePath());
                            copyDirectoryTask.execute();
                        } else {
                            loadCreatedQuotes();
                        }
                    } else {
                        loadCreatedQuotes();
                    }
                }
            }, 1000);
        }
    }

    // Moves src to dst; the source file is deleted only once the copy has succeeded.
    public static void copyFile(File src, File dst) throws IOException {
        // dst must have a parent folder, because getParentFile is used without a null check.
        // Missing parent folders are created before the copy.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;

        // transferFrom is asked to copy the source's full size from position 0 in one call. Both
        // channels are closed even if it throws, and the exception then skips the delete below.
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
        src.delete();
    }

    // Moves the legacy quotes folder into the app's pictures folder, then loads the list.
    @SuppressLint("StaticFieldLeak")
    public class CopyDirectoryTask extends AsyncTask<Void, Void, Void> {
        public String sourcePath;
        public String destinationPath;

        public CopyDirectoryTask(String sourcePath, String destinationPath) {
            this.sourcePath = sourcePath;
            this.destinationPath = destinationPath;
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs on a background thread, so the file moves do not block the screen.
            copyDirectory(sourcePath, destinationPath);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after the move, which is why the list can be filled and the
            // adapter notified here.
            loadCreatedQuotes();
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Recreates src's own name under targetLocation, then recurses into each child with that new
     * folder as the target, so the tree is copied together with its top folder. For example,
     * /a/Quotes/Created - Quotes/x.png copied into /b/Quotes ends up at /b/Quotes/Created -
     * Quotes/x.png. Files are moved through copyFile. Each call catches and prints its own
     * exceptions, so a failing child does not stop its siblings.
     */
    public void copyDirectory(String sourceLocation, String targetLocation) {

        try {

            File src = new File(sourceLocation);
            File target = new File(targetLocation, src.getName());

            if (src.isDirectory()) {
                File[] files = src.listFiles();
                int filesLength = files.length;
                System.out.println("filesLength::" + files.length + "PATH:::" + src.getAbsolutePath());
                for (int i = 0; i < filesLength; i++) {
                    copyDirectory(files[i].getAbsolutePath(), target.getPath());
                }

            } else {
                System.out.println("DIR::" + target.getAbsolutePath());
                copyFile(src, target);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles only request code 110, which checkStoragePermission sends.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 110) {
            // An empty result, which the system gives when the request is cancelled, counts as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The bound i < 1 stops after one pass, so only the first permission, write
                // storage, is examined.
                for (int i = 0; i < 1 && i < grantResults.length && i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showRationale = shouldShowRequestPermissionRationale(permission);
                        }
                        // No rationale after a denial usually means the user asked not to be asked
                        // again. The only way left is the app's system settings page, which the
                        // dialog opens.
                        if (!showRationale) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setCancelable(true);
                            builder.setTitle("Permission necessary");
                            builder.setMessage("Write storage permission is necessary to download quotes. Please Allow Permission!!!");
                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @TargetApi(16)
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", CreatedQuotesActivity.this.getPackageName(), null));
                                    CreatedQuotesActivity.this.startActivity(intent);
                                }
                            });
                            builder.create().show();
                        }
                    }
                }
                return;
            }
            // A grant repeats the same delayed migrate-or-load sequence as onCreate.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    fav_rcc_view.setHasFixedSize(true);
                    StaggeredGridLayoutManager listLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    fav_rcc_view.setLayoutManager(listLayoutManager);

                    File myDir = CreatedQuotesActivity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes");

                    if (!myDir.exists()) {
                        myDir.mkdirs();
                    }
                    File preExistPath = new File(Environment
                            .getExternalStorageDirectory() + File.separator + "/Quotes/Created - Quotes");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && preExistPath.exists()) {
                        @SuppressLint("StaticFieldLeak") CopyDirectoryTask copyDirectoryTask = new CopyDirectoryTask(preExistPath.getAbsolutePath(), myDir.getAbsolutePath());
                        copyDirectoryTask.execute();
                    } else {
                        loadCreatedQuotes();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The editor makes the quotes that this screen lists.
        menu.add(R.string.editor_new).setIntent(new Intent(this, EditImageActivity.class)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Returning true shows the menu. The added item's intent starts when it is tapped, because
        // onOptionsItemSelected passes items it does not handle on to the superclass.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow runs the same back handling as the back key, slide animation included.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }


}
