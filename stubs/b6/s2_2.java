// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class s2_2 {
    public static void I(b6.z3_2 m) throws b6.d2_2 {}
}
