// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public interface sw {
    void k0(Object wrapper) throws android.os.RemoteException;
}
