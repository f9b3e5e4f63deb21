// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class nv {
    public nv(com.google.android.gms.internal.ads.r0_2 f, b6.pv c, com.google.android.gms.internal.ads.q0_2 e) {}
    public nv(com.google.android.gms.internal.ads.r0_2 f, com.google.android.gms.internal.ads.q0_2 e, q1.a_2 h) {}
}
