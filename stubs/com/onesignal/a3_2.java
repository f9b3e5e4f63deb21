// Stand-in for the OneSignal push SDK: records nothing, connects to no service.
package com.onesignal;

import android.content.Context;

public class a3_2 {
    /** Log levels (logcat, visual). */
    public static int g;
    public static int f;
    public static t_2 n;

    /** initWithContext */
    public static void z(Context c) {
    }

    /** setAppId */
    public static void O(String id) {
    }

    public interface t_2 {
    }
}
