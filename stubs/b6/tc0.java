// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class tc0 {
    public tc0(com.google.android.gms.internal.ads.a1_2 handle) {}
}
