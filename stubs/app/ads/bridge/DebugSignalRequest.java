// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class DebugSignalRequest {
    public android.content.Context context;
    public String requestId, accountId, linkToken;
}
