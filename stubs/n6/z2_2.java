// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public interface z2_2 {
    void c3(c6_2 info) throws android.os.RemoteException;
    void B0(long id, String name, String screenClass, String pkg) throws android.os.RemoteException;
    void R2(c6_2 info) throws android.os.RemoteException;
}
