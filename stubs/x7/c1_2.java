// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class c1_2 {
    public int a;
}
