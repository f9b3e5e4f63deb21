// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.ads.internal.util;

public class f_2 implements app.ads.bridge.SettingsStore {
    public final Object a = new Object();
    public boolean w;
    public String x = "";
    private String cutout;
    public void h(String s) { synchronized (a) { cutout = s; } }
    public String y() { synchronized (a) { return cutout; } }
    public void i(boolean b) { synchronized (a) { w = b; } }
    public void j(String s) { synchronized (a) { x = s; } }
    public void k() {}
    public void q() {}
    public O o() { return new O(); }
    public static class O { public java.util.Map<String, b6.hw> c = new java.util.HashMap<>(); }
}
