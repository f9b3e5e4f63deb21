// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class f_2 {
    public final Object o = new Object();
    public int p;
}
