// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class q1_2 extends c1_2 {
    public String b;
    public int d;
    public long e;
}
