// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class jv {
    public jv(com.google.android.gms.internal.ads.q0_2 e, b6.nv h) {}
}
