// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.ads.internal.util;

public class a_2 {
    public static void s(boolean b, android.app.Activity a) {}
}
