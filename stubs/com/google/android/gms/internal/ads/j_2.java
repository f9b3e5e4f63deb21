// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class j_2 {
    public final Object n = new Object();
    public Object p = new java.util.ArrayList<>();
    public void l(i_2 content) {}
}
