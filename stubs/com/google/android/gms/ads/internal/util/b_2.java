// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.ads.internal.util;

public class b_2 {
    public final Object a = new Object();
    public boolean d;
    public boolean h() { synchronized (a) { return d; } }
    public boolean b(android.content.Context c, String requestId, String accountId) { return false; }
    public void c(android.content.Context c, String requestId, String accountId) {}
    public void e(android.content.Context c, String accountId, String token, String requestId) {}
    public void i(android.content.Context c, String message, boolean a, boolean b) {}
}
