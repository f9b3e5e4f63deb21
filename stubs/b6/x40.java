// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class x40 {
    public com.google.android.gms.internal.ads.t1_2 r;
}
