// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package d5;

public class w0_2 {
    public static void d(String m) {}
    public static void j(String m, Throwable t) {}
}
