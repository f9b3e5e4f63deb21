/*
 * Static helpers for bounds checks, byte-range comparison, connectivity status and byte-to-text
 * conversion; none keep state.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public class NetworkByteUtils {
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative when either value is negative. Comparing size - offset avoids the
        // overflow that offset + byteCount could hit. Example: size 10, offset 4, byteCount 7
        // throws, since only 6 bytes remain.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final boolean equals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static final String byteToHex(byte b) {
        // The & 15 masks keep both indexes in 0 to 15 even for negative bytes, where b >> 4
        // sign-extends.
        return new String(new char[]{fc.b_2.a[(b >> 4) & 15], fc.b_2.a[b & 15]});
    }
}
