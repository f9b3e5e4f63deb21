// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class d_2 {
    public void e(i_2 task) {}
}
