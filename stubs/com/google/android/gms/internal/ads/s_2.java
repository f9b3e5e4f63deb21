// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class s_2 {
    public static void d(s_2 source) {}
}
