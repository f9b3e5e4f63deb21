// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package p5;

public class b_2 {
    public final int a;
    public b_2(int code) { a = code; }
    public boolean m() { return a == 0; }
}
