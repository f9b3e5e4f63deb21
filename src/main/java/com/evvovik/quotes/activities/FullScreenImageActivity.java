/*
 * Shows a list of quote images, passed in as JSON in the launching intent, in a full-screen pager
 * and acts on whichever page is current. Download, share and set-as-wallpaper each build a file
 * name from the current item. They reuse a copy already in quotesDir, or else check storage
 * permission and pass the remote path and an action type to DownloadFragment, whose static
 * listener is this activity. Likes go into a local SQLite table, and reaching the last page
 * requests the next one, whose items onSuccess adds to the pager. On back, the fetched items, page
 * number and position are returned to the caller.
 */
package com.evvovik.quotes.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import app.ads.AdManager;
import app.gallery.FullImagePagerAdapter;
import app.ui.AppSettings;
import com.evvovik.quotes.R;
import com.evvovik.quotes.fragment.DownloadFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.gson.reflect.TypeToken;

import listeners.InfoDialogOkListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import callbacks.ActivityRef;
import callbacks.AdCallback;
import callbacks.AdLoadable;
import database.DatabaseHelper;
import quoteapi.ApiClient2;
import quoteapi.QuoteCallback;
import quoteapi.QuoteUrls;
import imagemodel.ImageItem;
import imagemodel.QuoteResponse;

/**
 * Every button registered in onCreate goes through onClick, and each action reads currentPosition
 * to pick its item; as the QuoteCallback, onSuccess is where fetched pages are added.
 */
public class FullScreenImageActivity extends AppCompatActivity implements AdLoadable, View.OnClickListener, QuoteCallback, ActivityRef {
    /**
     * Starts as the intent's list, is passed to the pager adapter in onCreate, and is grown by
     * onSuccess before the adapter is notified.
     */
    public List<ImageItem> quotes;
    public LinearLayout bannerView;
    public File quotesDir;

    /**
     * Holds only items fetched by paging on this screen, not the list from the intent;
     * onBackPressed returns it as JSON under the key list.
     */
    public List<ImageItem> allQuotes = new ArrayList<ImageItem>();
    /**
     * Set when the storage request is granted and consumed once by onResume, which then calls
     * downloadWithAd.
     */
    public boolean storagePermissionGranted = false;
    public int newestPosition = 0;
    /**
     * Page number sent with the next page request; onSuccess increments it for each reply it
     * accepts, and it is returned on back.
     */
    public int currentPage = 0;
    /**
     * Endpoint for page requests; the values Favorite and Download also mark lists that hide the
     * download count and never request more pages.
     */
    public String url = "";
    public String categoryId = null;
    /**
     * Index of the page on screen, updated by onPageSelected; download, share, wallpaper, like and
     * info all read the item at this index.
     */
    public int currentPosition = 0;
    /**
     * Prefix joined to each item's image path to form the full image URL; thumbPath plays the same
     * role for thumbnails.
     */
    public String mainPath;
    public ImageView moreButton;
    public String thumbPath;
    public FullImagePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public ImageView backButton;
    public ImageView downloadButton;
    public ImageView shareButton;
    public ImageView likeButton;
    public TextView downloadsText;
    public RelativeLayout likeLayout;
    public RelativeLayout downloadLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout downloadShareLayout;
    public View toastView;
    public DatabaseHelper dbHelper;
    public ApiClient2 apiClient;
    /**
     * True for images already on the device: actions then use each item's localPath, the download,
     * like and share rows are hidden and the info menu entry is removed.
     */
    public boolean isLocal = false;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkStoragePermission() {

        // The request only happens when neither storage permission is granted; holding either one
        // is enough to return true. Below Android M, permissions are granted at install, and from
        // Android 13 they are never granted and the app's own folder needs none, so this always
        // returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // The explanation dialog appears only if both permissions want a rationale; confirming
            // it sends the same request with code 110, which onRequestPermissionsResult handles.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setCancelable(true);
                alert.setTitle("Permission necessary");
                alert.setMessage("Write storage permission is necessary to download quotes!!!");
                alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(FullScreenImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
                    }
                });
                alert.create().show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
            }
            // False means a request is now pending and callers do nothing more; a granted result
            // sets storagePermissionGranted, which onResume turns into downloadWithAd.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing on an empty list. When AppSettings.fontChanged is set, an interstitial may be
     * shown first, with startDownload stored as the callback for both dismissal and failure;
     * otherwise the download starts at once.
     */
    public final void downloadWithAd() {
        if (quotes.size() != 0) {
            if (AppSettings.fontChanged) {
                AdManager.dismissCallback = new AdCallback() {
                    @Override
                    public void onAdDismissed() {
                        startDownload();
                    }

                    @Override
                    public void onAdFailed(int statusCode) {
                        startDownload();
                    }
                };
                AdManager.showInterstitialIfDue(this, 6, 0);
            } else {
                startDownload();
            }
        }
    }

    /**
     * A null URI or an unrecognised type does nothing. Wallpaper goes through setWallpaper; share
     * opens a chooser with the image as stream plus a store link built from the package name.
     */
    public final void handleImageAction(String type, Uri uri) {
        if (uri != null) {
            if (type.equals("wallpaper")) {
                setWallpaper(uri);
            } else if (type.equals("share")) {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setDataAndType(uri, "image/*");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // Grant flags let the app picked in the chooser open the FileProvider content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        }
    }

    @Override
    public void onSuccess(Object object, JSONObject jsonObject) {
        // Only a reply whose object equals url counts as a page. currentPage advances before
        // parsing, even when the reply carries no images, so the next request asks for the
        // following page.
        if (object.equals(url)) {
            currentPage++;
            QuoteResponse response = new Gson().fromJson(jsonObject.toString(), QuoteResponse.class);
            // A reply with null data or null image list leaves both lists and the pager unchanged.
            if (response.getData() != null && response.getData().getImages() != null) {
                quotes.addAll(response.getData().getImages());
                allQuotes.addAll(response.getData().getImages());
                // notify the pager's observers that the data set changed
                // The pager's own observer is notified under the adapter lock, then the registered
                // data set observers. This lets the ViewPager pick up the added pages.
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Object object, Throwable throwable) {

    }

    @Override
    public void onFinished(boolean success) {

    }

    @Override
    public void onEmptyResult() {

    }

    /**
     * The result carries the paged items as JSON, the page counter and the position shown;
     * setResult has to come before the dispatcher finishes the activity for the caller to receive
     * it.
     */
    @Override
    public void onBackPressed() {
        Gson gson = new Gson();
        String jsonString = gson.toJson(allQuotes);
        Intent intent = new Intent();
        intent.putExtra("list", jsonString);
        intent.putExtra("page", currentPage);
        intent.putExtra("pos", currentPosition);
        setResult(RESULT_OK, intent);
        getOnBackPressedDispatcher().onBackPressed();

        // Reverses the slide-in transition set in onCreate.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 154 retries the permission check and, when it passes, the download.
        if (requestCode == 154) {
            if (checkStoragePermission()) {
                downloadWithAd();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 110) {
            // Only the first result is checked, which is the write permission in the array
            // checkStoragePermission sends. A grant defers the download to onResume through the
            // flag.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                storagePermissionGranted = true;
            } else if ((grantResults.length > 0) && permissions.length > 0) {
                // only the first requested permission is checked; point to the app settings when it was denied for good
                for (int i = 0; i < 1; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // No rationale after a denial means the system will not ask again, so the
                        // dialog sends the user to this app's settings page instead. Below M the
                        // value is always false.
                        boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(this);
                            alert.setCancelable(true);
                            alert.setTitle("Permission necessary");
                            alert.setMessage("Write storage permission is necessary to download quotes. Please Allow Permission!!!");
                            alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                            alert.create().show();
                        }
                    }
                }

            }
        }


    }

    /**
     * Reports a download of the current item to the server by image_id; it runs before each fresh
     * download, never when a saved copy is reused.
     */
    public final void incrementDownloadCounter() {
        HashMap<String, String> params = new HashMap<>();
        params.put("image_id", String.valueOf(quotes.get(currentPosition).getImageId()));
        apiClient.sendRequest(QuoteUrls.incrementDownloadCounterUrl, "increment_image_download_counter", params, false);
    }

    /**
     * Rebuilds the saved copy's path from the current item, turns it into a content URI and passes
     * it to handleImageAction with the given type.
     */
    public final void handleSavedImage(String type) {
        File savedFile;

        // The name is imageId_dimension_lastSegment. For example, id 42, dimension 1080x1920 and a
        // path ending in /img/a.jpg give 42_1080x1920_a.jpg. With no slash, pos is -1 and the
        // whole joined string is kept.
        int pos = String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()).lastIndexOf('/');
        String fileName = quotes.get(currentPosition).getImageId() + "_" + quotes.get(currentPosition).getDimension()
                + "_" + String.valueOf(mainPath + quotes.get(currentPosition).getImagePath())
                .substring(pos + 1);//original file name

        // Same folder choice by API level as quotesDir in onCreate, so this points at the file
        // whose existence onClick checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savedFile = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes/Q_" + fileName);

        } else {
            savedFile = new File(
                    Environment.getExternalStorageDirectory().toString() +
                            File.separator + "Quotes/" + "Q_" + fileName);
        }
        // The authority must match a FileProvider declared in the manifest with a path covering
        // this folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.evvovik.quotes", savedFile);

        handleImageAction(type, uri);
    }

    /**
     * Counts the download, then opens DownloadFragment with the full URL, dimension, id and the
     * download action. Share and wallpaper make the same call with their own action type.
     */
    public void startDownload() {
        incrementDownloadCounter();

        FragmentManager fragmentManager = getSupportFragmentManager();
        DownloadFragment dialog = DownloadFragment.newInstance(String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()),
                quotes.get(currentPosition).getDimension(), String.valueOf(quotes.get(currentPosition).getImageId()),
                "download");
        dialog.show(fragmentManager, "DownloadingFragment");
    }

    public final void setLikeIcon(boolean add) {
        likeButton.setImageResource(add ? R.drawable.ic_full_like_fill : R.drawable.ic_full_like);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_download:
                if (quotes.size() != 0) {
                    // Same name rule as handleSavedImage; a file already in quotesDir means the
                    // image was saved before, so only a toast is shown.
                    int pos = String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()).lastIndexOf('/');
                    String fileName = quotes.get(currentPosition).getImageId() + "_" + quotes.get(currentPosition).getDimension()
                            + "_" + String.valueOf(mainPath + quotes.get(currentPosition).getImagePath())
                            .substring(pos + 1);//original file name

                    File savedFile = new File(quotesDir + "/Q_" + fileName);

                    if (!savedFile.exists()) {
                        if (checkStoragePermission()) {
                            downloadWithAd();
                        }
                    } else {
                        if (toastView != null) {
                            TextView toastTxt = toastView.findViewById(R.id.toast_text);
                            toastTxt.setText("Already downloaded");
                            Toast toast = new Toast(this);
                            // The custom toast view inflated in onCreate is shown 160 pixels above
                            // the bottom edge.
                            toast.setGravity(Gravity.BOTTOM, 0, 160);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(toastView);
                            toast.show();
                        }
                    }
                }
                break;
            case R.id.rl_download_share: {
                // Local mode: localPath is already a file on the device, so it is shared with no
                // download, counter or permission check.
                File savedFile = new File(quotes.get(currentPosition).localPath);

                Uri uri = FileProvider.getUriForFile(this, "com.evvovik.quotes", savedFile);
                handleImageAction("share", uri);
                break;
            }
            case R.id.iv_more:
                PopupMenu popup = new PopupMenu(this, moreButton);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.more_menu, popup.getMenu());
                // In local mode the info entry is hidden, leaving set-as as the only visible
                // action.
                if (isLocal) {
                    popup.getMenu().findItem(R.id.menu_info).setVisible(false);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_info:
                                if (quotes != null && quotes.size() != 0) {
                                    LayoutInflater inflater = LayoutInflater.from(FullScreenImageActivity.this);
                                    View promptView = inflater.inflate(R.layout.promotdialog, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FullScreenImageActivity.this);

                                    alertDialogBuilder.setView(promptView);

                                    TextView infoText = promptView.findViewById(R.id.textView_dialog);

                                    // The item's source URL is rendered as HTML in the dialog
                                    // text.
                                    infoText.setText(Html.fromHtml(quotes.get(currentPosition).getSourceUrl()));
                                    alertDialogBuilder.setPositiveButton("OK", new InfoDialogOkListener(FullScreenImageActivity.this));

                                    alertDialogBuilder.create().show();
                                }
                                break;

                            case R.id.menu_set_as:
                                // Local images become a wallpaper straight from localPath;
                                // returning here skips the download path below.
                                if (isLocal) {
                                    File savedFile = new File(quotes.get(currentPosition).localPath);

                                    Uri uri = FileProvider.getUriForFile(FullScreenImageActivity.this, "com.evvovik.quotes", savedFile);
                                    setWallpaper(uri);
                                    return true;
                                }
                                if (quotes.size() != 0) {
                                    int pos = String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()).lastIndexOf('/');
                                    String fileName = quotes.get(currentPosition).getImageId() + "_" + quotes.get(currentPosition).getDimension()
                                            + "_" + String.valueOf(mainPath + quotes.get(currentPosition).getImagePath())
                                            .substring(pos + 1);//original file name

                                    File savedFile = new File(quotesDir + "/Q_" + fileName);

                                    // Not saved yet: count it and let DownloadFragment fetch it
                                    // with the wallpaper action. Already saved: reuse it through
                                    // handleSavedImage. Unlike the download button, no
                                    // interstitial is involved.
                                    if (!savedFile.exists()) {
                                        if (checkStoragePermission()) {
                                            incrementDownloadCounter();

                                            FragmentManager fragmentManager = getSupportFragmentManager();
                                            DownloadFragment dialog = DownloadFragment.newInstance(String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()),
                                                    quotes.get(currentPosition).getDimension(), String.valueOf(quotes.get(currentPosition).getImageId()),
                                                    "wallpaper");
                                            dialog.show(fragmentManager, "DownloadingFragment");
                                        }
                                    } else {
                                        if (checkStoragePermission()) {
                                            handleSavedImage("wallpaper");
                                        }
                                    }
                                }
                                break;
                        }
                        return true;
                    }
                });

                popup.show();
                break;
            case R.id.iv_share:
                if (quotes.size() != 0) {
                    int pos = String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()).lastIndexOf('/');
                    String fileName = quotes.get(currentPosition).getImageId() + "_" + quotes.get(currentPosition).getDimension()
                            + "_" + String.valueOf(mainPath + quotes.get(currentPosition).getImagePath())
                            .substring(pos + 1);//original file name

                    File savedFile = new File(quotesDir + "/Q_" + fileName);

                    // Same rule as set-as, with the share action: a fresh download goes through
                    // DownloadFragment, a saved copy through handleSavedImage.
                    if (!savedFile.exists()) {
                        if (checkStoragePermission()) {
                            incrementDownloadCounter();

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            DownloadFragment dialog = DownloadFragment.newInstance(String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()),
                                    quotes.get(currentPosition).getDimension(), String.valueOf(quotes.get(currentPosition).getImageId()),
                                    "share");
                            dialog.show(fragmentManager, "DownloadingFragment");
                        }
                    } else {
                        if (checkStoragePermission()) {
                            handleSavedImage("share");
                        }
                    }
                }
                break;
            case R.id.iv_like:
                if (quotes.size() != 0 && dbHelper != null) {
                    // Acts as a toggle: a liked image is removed, otherwise a row holding id,
                    // thumbnail and full URLs, download count, dimension and source is inserted
                    // into liked_table. The icon is updated before the database call.
                    if (dbHelper.isLiked(String.valueOf(quotes.get(currentPosition).getImageId()))) {
                        setLikeIcon(false);
                        dbHelper.removeLiked(String.valueOf(quotes.get(currentPosition).getImageId()));
                    } else {
                        setLikeIcon(true);
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("ImageId", String.valueOf(quotes.get(currentPosition).getImageId()));
                        values.put("ThumbImage", String.valueOf(thumbPath + quotes.get(currentPosition).getImagePath()));
                        values.put("Downloads", String.valueOf(quotes.get(currentPosition).getDownloads()));
                        values.put("Dimension", quotes.get(currentPosition).getDimension());
                        values.put("SourceUrl", quotes.get(currentPosition).getSourceUrl());
                        values.put("FullImage", String.valueOf(mainPath + quotes.get(currentPosition).getImagePath()));
                        db.insert("liked_table", null, values);
                        Log.e("Data:::", values.toString());
                        db.close();

                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentApiVersion = Build.VERSION.SDK_INT;

        Window window = getWindow();
        // Draws behind the status bar: system bar backgrounds on, translucent status off, layout
        // extended to full screen, and the bar made transparent so the image shows through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View decorView = getWindow().getDecorView();

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));

        setContentView(R.layout.activity_full_screen);

        toastView = getLayoutInflater().inflate(R.layout.toastlayout,
                findViewById(R.id.custom_toast_container));

        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        apiClient = new ApiClient2(FullScreenImageActivity.this, this);
        apiClient.headerName = "Package-Name:";
        apiClient.headerValue = "com.evvovik.quotes";
        apiClient.headerName = "Api-Key";
        apiClient.headerValue = "YOUR_API_KEY";

        new DownloadFragment();
        // Static hook through which DownloadFragment reaches this activity; onDestroy clears it.
        DownloadFragment.listener = this;
        dbHelper = new DatabaseHelper(this);

        viewPager = this.findViewById(R.id.viewPager);
        moreButton = this.findViewById(R.id.iv_more);
        backButton = this.findViewById(R.id.iv_back);
        downloadButton = findViewById(R.id.iv_download);
        shareButton = findViewById(R.id.iv_share);
        likeButton = findViewById(R.id.iv_like);
        bannerView = findViewById(R.id.banner_view);
        downloadsText = findViewById(R.id.tv_downloads);
        likeLayout = findViewById(R.id.rl_like);
        downloadLayout = findViewById(R.id.rl_download);
        shareLayout = findViewById(R.id.rl_share);
        downloadShareLayout = findViewById(R.id.rl_download_share);

        // From R, the app-specific pictures folder is used, which needs no storage permission.
        // Older versions use a Quotes folder at the root of external storage.
        if (currentApiVersion >= Build.VERSION_CODES.R) {

            quotesDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes");
        } else {

            quotesDir = new File(
                    Environment.getExternalStorageDirectory()
                            + File.separator + "Quotes");
        }

        if (!quotesDir.exists()) {
            quotesDir.mkdirs();
        }

        newestPosition = getIntent().getIntExtra("newestposition", 0);
        currentPage = getIntent().getIntExtra("newestpage", 0);
        url = getIntent().getStringExtra("url");
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        categoryId = getIntent().getStringExtra("category_id");

        if (isLocal) {
            downloadLayout.setVisibility(View.GONE);
            likeLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            downloadShareLayout.setVisibility(View.VISIBLE);
        }

        mainPath = getIntent().getStringExtra("mainPath");
        // The thumbnail prefix is read under the key thumPath.
        thumbPath = getIntent().getStringExtra("thumPath");

        // The TypeToken makes Gson build ImageItem objects rather than generic maps; the list
        // extra has to be present for the rest of onCreate.
        String list = getIntent().getStringExtra("list");
        quotes = new Gson().fromJson(list, new TypeToken<List<ImageItem>>() {
        }.getType());
        pagerAdapter = new FullImagePagerAdapter(this, this, quotes, mainPath,
                thumbPath, url);
        viewPager.setAdapter(pagerAdapter);
        // The page listener is added only after this jump, so the first page's like icon and
        // download count are set by hand further down.
        viewPager.setCurrentItem(newestPosition, true);
        currentPosition = newestPosition;


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // The like icon and download count follow every selection.
                currentPosition = position;
                if (quotes.size() != 0) {
                    if (dbHelper.isLiked(String.valueOf(quotes.get(currentPosition).getImageId()))) {
                        setLikeIcon(true);
                    } else {
                        setLikeIcon(false);
                    }

                    if (url.equals("Favorite") || url.equals("Download")) {
                        downloadsText.setVisibility(View.GONE);
                    } else {
                        downloadsText.setVisibility(View.VISIBLE);
                        downloadsText.setText(String.valueOf(quotes.get(currentPosition).getDownloads()));
                    }
                }

                // load the next page when the last item is reached
                if (position == quotes.size() - 1 && !(url.equals("Favorite") || url.equals("Download"))) {
                    // Example: with 20 items, selecting index 19 sends page currentPage, plus
                    // category_id when given; once the reply adds items, index 19 is no longer
                    // last.
                    System.out.println("API_PAGE::" + currentPage);
                    String currentPageStr = String.valueOf(currentPage);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("page", currentPageStr);
                    if (categoryId != null) {
                        params.put("category_id", categoryId);
                    }
                    apiClient.sendRequest(url, url, params, true);
                }
            }
        });

        // Applies the like icon and download count for the starting page, which the listener above
        // does not report.
        if (quotes.size() != 0) {
            if (dbHelper.isLiked(String.valueOf(quotes.get(currentPosition).getImageId()))) {
                setLikeIcon(true);
            } else {
                setLikeIcon(false);
            }
            if (url.equals("Favorite") || url.equals("Download")) {
                downloadsText.setVisibility(View.GONE);
            } else {
                downloadsText.setVisibility(View.VISIBLE);
                downloadsText.setText(String.valueOf(quotes.get(currentPosition).getDownloads()));
            }
        }

        // One handler serves all six views; onClick tells them apart by id.
        moreButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        downloadShareLayout.setOnClickListener(this);

        AdManager.showBanner(this, bannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared right after use so the download runs once per grant, not on every
        // later resume.
        if (storagePermissionGranted) {
            downloadWithAd();
            storagePermissionGranted = false;
        }
    }

    @Override
    public void onDestroy() {
        // The static download listener lets go of this screen once it is gone.
        if (DownloadFragment.listener == this) {
            // Cleared only while it still points at this instance, so a newer screen that replaced
            // the listener keeps it.
            DownloadFragment.listener = null;
        }
        super.onDestroy();
    }

    /**
     * ACTION_ATTACH_DATA opens the system use-as chooser, for example wallpaper or contact photo;
     * the read grant lets the chosen app open the content URI.
     */
    public final void setWallpaper(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");

        startActivity(Intent.createChooser(intent, "Set Image"));
    }
}
