// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class s4_2 {
    public Object b;
    public Object q;
    public final java.util.concurrent.atomic.AtomicReference<String> h = new java.util.concurrent.atomic.AtomicReference<>();
    public e6_2 o;
    public void f() {}
    public void g() {}
    public void H() {}
    public void m(String origin, String name, android.os.Bundle params) {}
    public void n(String origin, String name, long time, android.os.Bundle params) {}
    public void u(g_2 consent, int source, long time) {}
    public void w(g_2 consent) {}
}
