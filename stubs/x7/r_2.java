// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class r_2 {
    public x7.b1_2 g;
    public x7.q0_2 h;
    public void c(com.google.android.play.core.assetpacks.AssetPackState state) {}
}
