// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class q1_2 {
    public static void c(Object flags, String where) {}
}
