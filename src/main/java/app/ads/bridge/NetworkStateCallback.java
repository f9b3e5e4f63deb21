/*
 * Sets the static flag g_2.j to true when a network becomes available and to false when one is
 * lost, locking on the g_2 class for each write.
 */
package app.ads.bridge;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = true;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = false;
        }
    }
}
