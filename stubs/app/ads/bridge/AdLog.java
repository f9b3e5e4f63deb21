// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public final class AdLog {
    private static final String TAG = "Ads";
    public static boolean isDebugEnabled() { return android.util.Log.isLoggable(TAG, android.util.Log.DEBUG); }
    public static void debug(String m) { android.util.Log.d(TAG, m); }
    public static void info(String m) { android.util.Log.i(TAG, m); }
    public static void warn(String m) { android.util.Log.w(TAG, m); }
    public static void warn(String m, Throwable t) { android.util.Log.w(TAG, m, t); }
    public static void error(String m, Throwable t) { android.util.Log.e(TAG, m, t); }
    public static void logRemoteError(String m, Throwable t) { android.util.Log.w(TAG, m, t); }
}
