/*
 * Shows a full-screen dialog that the user cannot cancel, which downloads one image into a Quotes
 * folder while showing progress and two previews. onCreateView reads the arguments stored by
 * newInstance and starts ConnectivityCheckTask. If a DNS lookup succeeds, that task loads both
 * previews and starts ImageDownloadTask with the same url. The download task writes the file and
 * sends percentages to the progress bar. On the main thread it then either scans the file and
 * shows a success toast, shows a failure toast, or shows the no-internet dialog. saveDir and
 * fileName are set by the download task and read when it finishes.
 */
package com.evvovik.quotes.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvovik.quotes.R;
import com.evvovik.quotes.loader.CircleProgressbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;

import callbacks.ActivityRef;

public class DownloadFragment extends DialogFragment {
    public static ActivityRef listener;
    public String type = null;
    /**
     * Set in doInBackground, and read in onPostExecute together with fileName to build the scanned
     * path.
     */
    public File saveDir = null;
    /**
     * Starts with a slash, so saveDir + fileName joins into a valid path without an extra
     * separator.
     */
    public String fileName = null;
    public SimpleDraweeView cropImageView, fullImageView;
    public CircleProgressbar progressBar;
    public String url;
    public String dimension;
    public String id;
    /**
     * Kept on the fragment so that showNoInternetDialog can dismiss a dialog that is still showing
     * before it opens a new one.
     */
    public AlertDialog alertDialog;

    /**
     * One inflated custom layout, reused as the view of every success or failure toast.
     */
    public View toastView;

    /**
     * Values go into the arguments Bundle rather than fields, so they survive fragment recreation;
     * onCreateView reads them back, with "" as the default for a missing key.
     */
    public static DownloadFragment newInstance(String url, String dimension, String id, String type) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("url", url);
        bundle.putString("dimension", dimension);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no special dialog style, full screen theme
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951856");
        }
        // Must run in onCreate, before the dialog is built, or the style and theme do not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.downloading_layout, container, false);

        url = requireArguments().getString("url", "");
        type = requireArguments().getString("type", "");
        dimension = requireArguments().getString("dimension", "");
        id = requireArguments().getString("id", "");

        fullImageView = view.findViewById(R.id.downloadig_full_imageview);
        cropImageView = view.findViewById(R.id.downloadig_crop_imageview);
        progressBar = view.findViewById(R.id.circulrarProgressbar);
        // Starts the chain: connectivity check, then previews, then download. The progress bar
        // setup below still runs first, because AsyncTask delivers its result later on the main
        // thread.
        new ConnectivityCheckTask().execute();

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0.0F);
        toastView = inflater.inflate(R.layout.toastlayout, view.findViewById(R.id.custom_toast_container));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Back presses and outside touches cannot close the dialog mid-download; it is closed only
        // through removeFragment.
        dialog.setCancelable(false);
        // Stretches the dialog window to the whole screen, since a dialog window is sized to wrap
        // its content by default.
        dialog.getWindow()
                .setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("StaticFieldLeak")
    public class ImageDownloadTask extends AsyncTask<String, String, String> {
        public final DownloadFragment fragment = DownloadFragment.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public String doInBackground(String... params) {
            String url = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                //setting up the directory path
                saveDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Quotes") : new File(Environment.getExternalStorageDirectory() + File.separator + "Quotes");

                //create folder if not already exists
                if (!saveDir.exists()) {
                    // The result of mkdirs is ignored; if the folder cannot be made, opening the
                    // FileOutputStream below throws, and the task returns null.
                    saveDir.mkdirs();
                }

                //opening connection to the provided url and setting up input stream for downloading
                URL imageUrl = new URL(params[0]);
                // Connect waits at most 5 s and each read at most 10 s; connect() is called here
                // only so that the content length can be read.
                URLConnection connection = imageUrl.openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                connection.connect();

                int totalSizeOfFile = connection.getContentLength();

                // A second stream is opened through imageUrl rather than the configured connection, so
                // the timeouts set above do not apply to it.
                inputStream = new BufferedInputStream(imageUrl.openStream(), 8192);

                // Takes the text after the last slash; for ".../img/abc.jpg" that is "abc.jpg". A
                // url with no slash gives -1 + 1 = 0, so the whole string is kept.
                String name = params[0].substring
                        (params[0].lastIndexOf('/') + 1);

                // For example, id "12", dimension "1080x1920" and name "abc.jpg" give
                // "/Q_12_1080x1920_abc.jpg".
                fileName = "/Q_" + id + "_" + dimension + "_" + name;

                //Writing destination file
                outputStream = new FileOutputStream(saveDir + fileName);

                // Copies in 1024-byte chunks, reporting progress after each chunk.
                byte[] buffer = new byte[1024];
                long total = 0;
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    total += len;
                    // Percent from bytes so far, e.g. 512000 of 1024000 gives 50; total is long so
                    // total*100 cannot overflow int. If the server sends no length,
                    // getContentLength is -1 and no progress is shown.
                    if (totalSizeOfFile > 0)
                        publishProgress(String.valueOf((int) ((total * 100) / totalSizeOfFile)));
                    outputStream.write(buffer, 0, len);
                }

                /*
                 * Closing input and output streams
                 * */
                outputStream.flush();
                outputStream.close();
                inputStream.close();

                // Set only after every byte is written and the streams are closed, so a non-null
                // result means the whole file was saved.
                url = params[0];


            } catch (Exception e) {
                // Any failure, whether network, file or parsing, ends here and leaves the return
                // value null.
                Log.e("Error: ", e.getMessage());

            } finally {
                // Closes what a failure left open; closing a closed stream does nothing.
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (java.io.IOException ignored) {
                }
            }
            return url;
        }

        @Override
        public void onProgressUpdate(String... values) {
            // values[0] is the whole-number percent string built in doInBackground, for example
            // "50", which becomes 50.0f.
            progressBar.setProgress(Float.parseFloat(values[0]));
        }

        @Override
        public void onPostExecute(String url) {
            if (url != null) {
                // The task is started from ConnectivityCheckTask with this fragment's url, so a
                // match means the result belongs to this dialog.
                if (url.equalsIgnoreCase(DownloadFragment.this.url)) {
                    if (toastView != null && saveDir != null && fileName != null) {
                        // Scanning makes the new file visible to media apps; once it completes,
                        // MediaScanListener hands the file on to share or set as wallpaper.
                        MediaScannerConnection.scanFile(requireActivity(), new String[]{saveDir.toString()+fileName}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                            public void onMediaScannerConnected() {
                            }
                            public void onScanCompleted(String path, Uri uri) {
                                new MediaScanListener(ImageDownloadTask.this).onScanCompleted(path, uri);
                            }
                        });

                        TextView text = toastView.findViewById(R.id.toast_text);
                        Context context = requireActivity();
                        text.setText("Download completed");

                        Toast toast = new Toast(context);
                        toast.setGravity(Gravity.BOTTOM, 0, 160);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(toastView);
                        toast.show();
                    } else if (toastView != null) {
                        TextView text = toastView.findViewById(R.id.toast_text);
                        Context context = requireActivity();
                        text.setText("Download failed");

                        Toast toast = new Toast(context);
                        toast.setGravity(Gravity.BOTTOM, 0, 160);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(toastView);
                        toast.show();
                    }
                    // Only this branch closes the dialog; on the mismatch branch below it stays
                    // open after the failure toast.
                    removeFragment();
                } else {
                    if (toastView != null) {
                        TextView text = toastView.findViewById(R.id.toast_text);
                        Context context = requireActivity();
                        text.setText("Download failed");

                        Toast toast = new Toast(context);
                        toast.setGravity(Gravity.BOTTOM, 0, 160);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(toastView);
                        toast.show();
                    }
                }
            } else {
                // A null result comes from any exception in doInBackground, so a failed write also
                // leads to the no-internet dialog.
                showNoInternetDialog(DownloadFragment.this);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class ConnectivityCheckTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... strings) {
            boolean reachable;
            try {
                // Resolves the host through DNS; the value is true whenever the lookup returns,
                // and any exception, such as an unknown host, gives false.
                reachable = !InetAddress.getByName("www.google.com").equals("");
            } catch (Exception e) {
                e.printStackTrace();
                reachable = false;
            }
            return reachable;
        }

        @Override
        public void onPostExecute(Boolean connection) {
            super.onPostExecute(connection);
            if (connection) {
                // Both previews load straight from the remote url, so the image appears while the
                // file copy is still downloading.
                fullImageView.setImageURI(url);
                cropImageView.setImageURI(url);
                new ImageDownloadTask().execute(url);
            } else {
                showNoInternetDialog(DownloadFragment.this);
            }
        }
    }

    /**
     * Dismisses the dialog found under the tag "DownloadingFragment", so it takes effect only if
     * the fragment was added with that tag; if no fragment carries it, only the transaction is
     * committed.
     */
    public void removeFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        DialogFragment downloading = (DialogFragment) fragmentManager.findFragmentByTag("DownloadingFragment");
        if (downloading != null) {
            downloading.dismiss();
        }
        transaction.commit();
    }

    /**
     * Static, and takes the fragment explicitly, so both tasks can call it with
     * DownloadFragment.this; the OK button's listener gets the same fragment.
     */
    public static void showNoInternetDialog(DownloadFragment fragment) {
        if (fragment.alertDialog != null && fragment.alertDialog.isShowing()) {
            fragment.alertDialog.dismiss();
        }
        fragment.alertDialog = new AlertDialog.Builder(fragment.getContext()).create();
        fragment.alertDialog.setTitle("No Internet Connection");
        fragment.alertDialog.setMessage("Please check your internet connectivity & try again.");
        fragment.alertDialog.setIcon(R.drawable.no_internet);
        fragment.alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogConfirmListener(fragment));
        fragment.alertDialog.show();
    }
}
