// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class al {
    public static final al d = new al();
    public final C c = new C();
    public static class C { public <T> T a(b6.ko<T> key) { return null; } }
}
