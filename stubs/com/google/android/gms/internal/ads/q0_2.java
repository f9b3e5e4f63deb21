// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class q0_2 {
    public M m;
    public q0_2(android.content.Context c, b6.l30 version) { throw new UnsupportedOperationException("no ad engine here"); }
    public interface M { void loadUrl(String url); void q(String s); b6.k70 Q(); void S(String path, b6.jv handler); }
    public static void a(Runnable r) { r.run(); }
}
