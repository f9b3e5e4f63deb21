// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class PlayerHost {
    public com.google.android.gms.internal.ads.t1_2 listener;
}
