// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class f_2 implements Runnable {
    public f_2(r_2 request, int kind) {}
    public void run() {}
}
