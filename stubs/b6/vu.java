// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public interface vu {
    void k2(Object v) throws android.os.RemoteException;
}
