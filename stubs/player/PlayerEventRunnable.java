// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package player;

public class PlayerEventRunnable implements Runnable {
    public PlayerEventRunnable(com.google.android.gms.internal.ads.u1_2 player) {}
    public void run() {}
}
