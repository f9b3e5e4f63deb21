// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsruntime;

public class AdRuntime {
    public static AdRuntime instance = new AdRuntime();
    public State state = new State();
    public final Clock clock = new Clock();
    public com.google.android.gms.ads.internal.util.b_2 debugSignals = new com.google.android.gms.ads.internal.util.b_2();
    public com.google.android.gms.ads.internal.util.g_2 util = new com.google.android.gms.ads.internal.util.g_2();
    public static class Clock { public long currentTimeMillis() { return System.currentTimeMillis(); } }
    public static class State { public final com.google.android.gms.ads.internal.util.f_2 settings = new com.google.android.gms.ads.internal.util.f_2(); public final com.google.android.gms.internal.ads.e0_2 reporter = new com.google.android.gms.internal.ads.e0_2(); public app.ads.bridge.SettingsStore getSettings() { return settings; } public com.google.android.gms.internal.ads.e0_2 getReporter() { return reporter; } }
}
