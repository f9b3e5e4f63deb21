// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class ShowCallbackTracker {
    public boolean timedOut;
    public void reportError(ShowTimeoutError e) {}
}
