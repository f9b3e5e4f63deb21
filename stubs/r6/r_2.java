// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class r_2 {
    public final Object n = new Object();
    public e_2 o;
}
