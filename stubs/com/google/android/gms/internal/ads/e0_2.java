// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class e0_2 {
    public final java.util.Set<String> g = new java.util.HashSet<>();
    public String f, b;
    public String a(String base, java.util.Map<String, String> params) { return base; }
    public void b(String url, Object extra) {}
}
