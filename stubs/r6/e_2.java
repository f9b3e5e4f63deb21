// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class e_2 {
    public void b(Exception e) {}
}
