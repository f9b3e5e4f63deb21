// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class o_2 {
    public Object o;
    public x_2<Object> p = new x_2<>();
    public void b(Exception e) { p.p(e); }
}
