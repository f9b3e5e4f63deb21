// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class a1_2 {
    public Object p;
    public a1_2(r0_2 factory, b6.pv callback, q0_2 engine) {}
    public void r() {}
}
