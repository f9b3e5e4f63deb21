/*
 * Base adapter whose methods subclasses override; DataConnectionInfo overrides getConnectionType
 * for API 26. In this class, isSystemUid checks the process uid, getConnectionType returns 1001,
 * handleConfigurationChange returns false and onActivityCreated does nothing. Every other method
 * body is throw null, which raises a NullPointerException if that base version is reached.
 */
package app.ads.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.z1_2;

import java.io.InputStream;
import java.util.Map;

import js.JsArgs;

@TargetApi(16)
public class PlatformAdapter {
    public PlatformAdapter(JsArgs args) {

    }

    // True for the root (0) and system (1000) user ids.
    public static final boolean isSystemUid() {
        // Uses the uid of the current process, so the answer depends on which user the app runs
        // as.
        int myUid = android.os.Process.myUid();
        return myUid == 0 || myUid == android.os.Process.SYSTEM_UID;
    }

    public void initialize(Context context) {
        // Reaching this base body throws NullPointerException, as do the other throw null methods
        // below.
        throw null;
    }

    public String getWebViewPackage(Context context) {
        throw null;
    }

    public CookieManager getCookieManager(Context context) {
        throw null;
    }

    public a2_2 createWebView(z1_2 webViewFactory, com.google.android.gms.internal.ads.v_2 adRequestInfo, boolean enabled) {
        throw null;
    }

    public WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
        throw null;
    }

    public boolean configureSettings(Context context, WebSettings webSettings) {
        throw null;
    }

    public void onActivityCreated(Activity activity) {
    }

    public int getConnectionType(Context context, TelephonyManager telephonyManager) {
        // Returned whenever a subclass does not override this; DataConnectionInfo replaces it with
        // 1 or 2.
        return 1001;
    }

    public boolean handleConfigurationChange(Activity activity, Configuration configuration) {
        // The base version acts on nothing and always returns false.
        return false;
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        throw null;
    }

    public boolean isViewAttached(View view) {
        throw null;
    }

    public int getVersion() {
        throw null;
    }

    public int getApiLevel() {
        throw null;
    }

    public int readGlobalSetting(ContentResolver contentResolver) {
        throw null;
    }

    public int readSecureSetting(ContentResolver contentResolver) {
        throw null;
    }

    public long getTimestamp() {
        throw null;
    }

    public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean blur, float radius) {
        throw null;
    }
}
