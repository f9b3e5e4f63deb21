// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class PlatformAdapterImpl extends PlatformAdapter {
    public PlatformAdapterImpl() { super(null); }
}
