// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package y5;

public class c_2 {
    public static c_2 a(android.content.Context c) { return new c_2(); }
    public boolean d() { return false; }
}
