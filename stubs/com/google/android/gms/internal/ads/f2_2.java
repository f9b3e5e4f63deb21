// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public android.content.Context m;
    public Account n;
    public Holder o;
    public Loader p;
    public static class Account { public String m; }
    public static class Holder { public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>(); }
    public interface Loader { b6.et0 a(String name, org.json.JSONObject options) throws b6.i21; }
}
