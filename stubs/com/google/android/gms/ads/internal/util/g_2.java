// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.ads.internal.util;

public class g_2 {
    public static boolean j;
    public static final android.os.Handler i = new android.os.Handler(android.os.Looper.getMainLooper());
    public static boolean d(android.content.Context c, String p) { return c.checkCallingOrSelfPermission(p) == android.content.pm.PackageManager.PERMISSION_GRANTED; }
}
