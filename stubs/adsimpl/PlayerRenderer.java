// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class PlayerRenderer {
    public Object pendingSource, source;
    public void reset(boolean b) {}
}
