// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package r5;

public class q0_2 implements Runnable {
    public q0_2(com.google.android.gms.internal.ads.q0_2 engine, String url) {}
    public void run() {}
}
