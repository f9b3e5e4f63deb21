// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class c1_2 {
    public static c1_2 d(Object a, Object b) { return new c1_2(); }
    public void a(Throwable t, String where) {}
}
