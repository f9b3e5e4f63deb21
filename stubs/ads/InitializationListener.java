// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public interface InitializationListener {
    void onComplete(java.util.List<?> statuses) throws android.os.RemoteException;
}
