// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class SignalCollector {
    public static int flags;
    public android.content.Context context;
    public identifier.IdentifierClient identifierClient;
    public boolean identifierEnabled;
    public ClassLoader classLoader;
    public String key;
}
