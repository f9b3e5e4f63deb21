/*
 * On any broadcast, marks the debug-logging state as not checked and disabled under
 * DebugLogSettings.lock and logs a warning. It then calls DebugLoggingUpdater.update with the
 * context after the lock is released.
 */
package app.ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import adsimpl.DebugLogSettings;
import logging.DebugLoggingUpdater;

public final class DebugLogReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, Intent intent) {
        synchronized (DebugLogSettings.lock) {
            DebugLogSettings.checked = false;
            DebugLogSettings.enabled = false;
            AdLog.warn("Ad debug logging enablement is out of date.");
        }
        DebugLoggingUpdater.update(context);
    }
}
