// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class c2_2 {
    public static void U0(c2_2 adapter) {}
}
