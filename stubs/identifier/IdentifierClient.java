// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package identifier;

public class IdentifierClient {
    public IdentifierClient(android.content.Context c, long timeoutMs, boolean a, boolean b) {}
    public void start(boolean wait) throws java.io.IOException, common.ServiceUnavailableException { throw new common.ServiceUnavailableException(); }
}
