// Stand-in for the OneSignal SDK: a push handed to the app, which completes it with the
// notification to show at once, or with null to show none.
package com.onesignal;

public class OSNotificationReceivedEvent {
    public final OSNotification notification;
    public boolean completed;
    /** The notification that shows at once; null when none does. */
    public OSNotification shown;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public void complete(OSNotification notification) {
        completed = true;
        shown = notification;
    }
}
