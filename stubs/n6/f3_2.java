// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class f3_2 {
    public void c(String m) {}
    public void d(String m, Object a) {}
    public void e(String m, Object a, Object b) {}
}
