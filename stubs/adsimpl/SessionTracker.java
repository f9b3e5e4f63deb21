// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class SessionTracker {
    public Object clock;
    public long lastTime;
    public void recordSession(boolean a, boolean b, long time) {}
}
