// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package q1;

public class a_2 {
    public b6.nv n;
    public a_2(int kind) {}
}
