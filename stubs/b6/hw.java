// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class hw {
    public java.util.List<com.google.android.gms.internal.ads.v0_2> a = new java.util.ArrayList<>();
}
