// Stand-in for Play services sign-in internals (not available here): only the members this app calls.
package p6;

public class l_2 {
    public p5.b_2 n;
    public s5.w_2 o;
}
