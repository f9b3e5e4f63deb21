// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public abstract class n1_2 extends android.os.Binder implements android.os.IInterface {
    public n1_2(String descriptor) { attachInterface(this, descriptor); }
    public android.os.IBinder asBinder() { return this; }
    protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException { if (code > 0xffffff) return super.onTransact(code, data, reply, flags); data.enforceInterface(getInterfaceDescriptor()); return c4(code, data, reply, flags); }
    public boolean c4(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException { return false; }
}
