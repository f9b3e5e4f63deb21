/*
 * Binder stub for the named util interface. It reads incoming transaction parcels, calls the
 * abstract zzf or zze, and writes the reply.
 */
package app.ads.bridge;

import android.os.Parcel;

import b6.n1_2;

public abstract class WorkManagerUtilStub extends n1_2 implements j0_2 {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean c4(int code, Parcel data, Parcel reply, int flags) {
        // Code 2 reads one binder and writes no result. Code 1 reads a binder and two strings and
        // writes the boolean as 1 or 0. Any other code returns false without touching reply.
        switch (code) {
            case 2:
                zzf(z5.a_2.a_3.X(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 1:
                boolean result = zze(z5.a_2.a_3.X(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            default:
                return false;
        }
    }
}
