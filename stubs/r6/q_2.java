// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class q_2 {
    public final Object n = new Object();
    public d_2 o;
}
