// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package com.google.android.gms.measurement.internal;

public class f_2 extends e_2 {
    public static boolean U(String name) { return name == null || name.isEmpty() || name.startsWith("_"); }
    public static boolean W(android.content.Context c) { return false; }
    public static boolean X(android.content.Context c) { return false; }
    public static void u(Object screen, android.os.Bundle params, boolean overwrite) {}
    public boolean M(String kind, String name, int limit, Object value) { return true; }
    public boolean Q(String permission) { return true; }
    public boolean R(String appId) { return false; }
    public boolean S(Object value) { return false; }
    public boolean Z(String a, String b, String c, String d) { return false; }
    public android.os.Bundle p0(android.net.Uri uri) { return null; }
    public n6.r_2 s0(String appId, String name, android.os.Bundle params, String origin, long time, boolean a, boolean b) { return new n6.r_2(); }
    public void x(Object listener, String id, int error, String name, String value, int length) {}
    public void y(android.os.Bundle b, String key, Object value) {}
}
