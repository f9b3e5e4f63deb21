// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class q_2 implements Runnable {
    public q_2(com.google.android.gms.internal.ads.q0_2 engine, String html) {}
    public q_2(b6.up0 owner, com.google.android.gms.internal.ads.r1_2 item) {}
    public void run() {}
}
