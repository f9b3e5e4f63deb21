// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class w0_2 {
    public static void b(String m, Throwable t) { AdLog.error(m, t); }
    public static void g(String m, Throwable t) { AdLog.error(m, t); }
    public static void l(String m, Throwable t) { AdLog.warn(m, t); }
}
