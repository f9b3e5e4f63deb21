/*
 * Sends a form POST through the Retrofit service that ApiClient.buildService builds for the tag
 * and optional extra header, then hands the parsed JSON object or the failure back to the
 * QuoteCallback on the main looper. An optional progress dialog is created on first use, reused by
 * later calls and shown before the request goes out. deliver dismisses it, calls onSuccess or
 * onError, and then calls onFinished. headerName and headerValue are read at each sendRequest, so
 * set them before calling.
 */
package quoteapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a form to the quote API through ApiClient's service, with one extra header, and reports the
 * JSON answer (or the error) with the request's tag to the QuoteCallback on the main thread.
 */
public class ApiClient2 {
    public final Activity activity;
    public final QuoteCallback callback;
    public String headerName;
    public String headerValue;
    public ProgressDialog progress;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiClient2(Activity activity, QuoteCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** With anim, a progress indicator shows until the answer has been handed on. */
    public void sendRequest(String url, final String tag, HashMap<String, String> params, boolean anim) {
        // No dialog is shown for a finishing activity, but the request is still sent.
        if (anim && !activity.isFinishing()) {
            if (progress == null) {
                progress = new ProgressDialog(activity);
                progress.setMessage("Loading…");
                progress.setCancelable(false);
            }
            progress.show();
        }
        QuotesService service = ApiClient.buildService(tag, headerName, headerValue).create(QuotesService.class);
        service.postForm(url, params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Throwable error = null;
                JSONObject json = null;
                try {
                    // A non-2xx status or a null body becomes an IOException, so it takes the same
                    // error path as a JSON parse failure; for example, code 404 gives a message
                    // that starts "HTTP 404".
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    json = new JSONObject(response.body());
                } catch (Exception e) {
                    error = e;
                }
                deliver(tag, json, error, anim);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                deliver(tag, null, t, anim);
            }
        });
    }

    private void deliver(final String tag, final JSONObject json, final Throwable error, final boolean anim) {
        // Posting to the main looper keeps dialog and callback work on the UI thread, whatever
        // thread Retrofit calls back on.
        mainHandler.post(() -> {
            // The isDestroyed check skips dismissing a dialog whose activity is gone; the
            // callbacks below still run.
            if (anim && progress != null && progress.isShowing() && !activity.isDestroyed()) {
                progress.dismiss();
            }
            if (error == null) {
                callback.onSuccess(tag, json);
            } else {
                callback.onError(tag, error);
            }
            // onFinished always runs last, and its argument is true only when no error was
            // recorded.
            callback.onFinished(error == null);
        });
    }
}
