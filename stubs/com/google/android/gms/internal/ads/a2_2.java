// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class a2_2 implements b6.k70 {
    public static int O;
    public b6.tc0 t;
}
