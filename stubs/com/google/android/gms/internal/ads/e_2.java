// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class e_2 {
    public static void f(String tag, String m, Throwable t) {}
    public static boolean g(String mime) { return mime != null && mime.startsWith("video/"); }
    public static boolean d(String mime) { return mime != null && mime.startsWith("audio/"); }
}
