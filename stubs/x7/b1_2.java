// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class b1_2 {
    public Object b(g5.f_2 call) { return Boolean.FALSE; }
}
