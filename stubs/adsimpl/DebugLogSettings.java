// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class DebugLogSettings {
    public static final Object lock = new Object();
    public static boolean checked;
    public static boolean enabled;
}
