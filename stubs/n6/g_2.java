// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class g_2 {
    public static final g_2 c = new g_2(null, null);
    public g_2(Boolean ads, Boolean analytics) {}
    public static g_2 a(android.os.Bundle b) { return c; }
    public static g_2 b(String s) { return c; }
    public boolean g() { return true; }
    public boolean i(g_2 previous) { return false; }
}
