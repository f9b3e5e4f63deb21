// Stand-in for the OneSignal SDK (push messages): no push service can be reached here.
// notificationReceived hands a push to the notification service extension that the app's
// manifest names, as the SDK does with a push it receives.
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class OneSignal {
    /** Log levels (logcat, visual). */
    public static int logCatLevel;
    public static int visualLogLevel;
    public static t_2 n;

    /** Records nothing. */
    public static void initWithContext(Context context) {
    }

    /** Connects to no service. */
    public static void setAppId(String appId) {
    }

    public interface t_2 {
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    /** Builds the extension named by the meta-data com.onesignal.NotificationServiceExtension and hands it the push. */
    public static OSNotificationReceivedEvent notificationReceived(Context context, OSNotification notification) throws Exception {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        // With no extension named this throws, while the SDK then shows the push as received.
        Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        ((OSRemoteNotificationReceivedHandler) Class.forName(meta.getString("com.onesignal.NotificationServiceExtension"))
                .getDeclaredConstructor().newInstance()).remoteNotificationReceived(context, event);
        return event;
    }
}
