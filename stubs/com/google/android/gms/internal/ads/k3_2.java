// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class k3_2 {
    public O o;
    public interface O { Object a(); }
}
