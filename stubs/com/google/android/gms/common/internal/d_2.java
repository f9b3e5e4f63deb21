// Stand-in for Play services precondition checks (not available here): only the members this app calls.
package com.google.android.gms.common.internal;

public class d_2 {
    public static void e(String message) { if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException(message); }
    public static String f(String s) { if (android.text.TextUtils.isEmpty(s)) throw new IllegalArgumentException("Given String is empty or null"); return s; }
}
