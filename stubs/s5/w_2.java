// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package s5;

public class w_2 {
    public p5.b_2 o;
    public s5.e_2 k() { return null; }
}
