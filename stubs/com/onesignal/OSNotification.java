// Stand-in for the OneSignal SDK: a received push message.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final String title;
    public final String body;
    public final String largeIcon;
    public final JSONObject additionalData;

    public OSNotification(String title, String body, String largeIcon, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.largeIcon = largeIcon;
        this.additionalData = additionalData;
    }
}
