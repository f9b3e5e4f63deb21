// Stand-in for the OneSignal push SDK: keeps its settings, connects to no service.
package com.onesignal;

import android.content.Context;

public class a3_2 {
    /** Log levels (logcat, visual). */
    public static int g;
    public static int f;
    public static t_2 n;
    static Context context;
    static String appId;

    /** initWithContext */
    public static void z(Context c) {
        context = c.getApplicationContext();
    }

    /** setAppId */
    public static void O(String id) {
        appId = id;
    }

    public interface t_2 {
    }
}
