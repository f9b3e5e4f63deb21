// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class p0_2 extends RuntimeException {
    public int m = -1;
}
