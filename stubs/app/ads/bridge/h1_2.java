// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class h1_2 {
    public boolean g(android.view.View v) { return false; }
    public android.view.ViewGroup.LayoutParams j() { return null; }
}
