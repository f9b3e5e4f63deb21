// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class q2_2 {
    public r3_2 b;
    public int c, e, g;
    public boolean d, f;
}
