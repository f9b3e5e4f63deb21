// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class s7_2 {
    public static void z(s7_2 a, i6_2 b) {}
}
