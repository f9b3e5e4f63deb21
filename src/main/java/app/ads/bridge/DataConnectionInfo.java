/*
 * On API 26, returns connection type 2 when g_2.d(context, ACCESS_NETWORK_STATE) is true and
 * TelephonyManager reports data enabled; otherwise it returns 1.
 */
package app.ads.bridge;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

@TargetApi(26)
public class DataConnectionInfo extends PlatformAdapterImpl {
    @Override
    public final int getConnectionType(Context context, TelephonyManager telephonyManager) {
        if (com.google.android.gms.ads.internal.util.g_2.d(context, Manifest.permission.ACCESS_NETWORK_STATE) && telephonyManager.isDataEnabled()) {
            return 2;
        }
        return 1;
    }
}
