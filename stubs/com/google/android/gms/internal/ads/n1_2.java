// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class n1_2 {
    public Object e, f;
    public app.ads.bridge.SettingsStore f() { return adsruntime.AdRuntime.instance.state.getSettings(); }
    public void e(Throwable t, String where) {}
}
