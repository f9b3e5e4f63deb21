// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class AdFailureNotifier {
    public Loader loader;
    public static class Loader { public Listener listener; }
    public interface Listener { void onAdFailedToLoad(int code) throws android.os.RemoteException; }
}
