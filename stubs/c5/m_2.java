// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package c5;

public class m_2 {
    public static void a(Object context, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel p, boolean b) {}
}
