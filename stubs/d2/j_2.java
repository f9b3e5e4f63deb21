// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package d2;

public class j_2 {
    public void z(String m) {}
    public void C(String f, Object... a) {}
    public void F(String m) {}
}
