// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package k2;

public class a_2 {
    public static Object t(e4.a_2 v) { return v; }
}
