// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class mv implements Runnable {
    public mv(com.google.android.gms.internal.ads.r0_2 f, b6.pv c, com.google.android.gms.internal.ads.q0_2 e, int kind) {}
    public void run() {}
}
