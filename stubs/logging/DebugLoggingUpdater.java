// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package logging;

public class DebugLoggingUpdater {
    public static void update(android.content.Context c) {}
}
