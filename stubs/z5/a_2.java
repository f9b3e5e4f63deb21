// Stand-in for Play services dynamic-object wrapper (not available here): only the members this app calls.
package z5;

public interface a_2 extends android.os.IInterface {
    /**
     * A binder with no local interface gives null here, whereas AIDL asInterface wraps it in a
     * proxy.
     */
    abstract class a_3 extends android.os.Binder implements a_2 { public static a_2 X(android.os.IBinder b) { return b == null ? null : (a_2) b.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper"); } }
}
