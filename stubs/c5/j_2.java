// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package c5;

public class j_2 implements Runnable {
    public j_2(com.google.android.gms.internal.ads.q0_2 engine, String page) {}
    public void run() {}
}
