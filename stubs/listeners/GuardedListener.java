// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package listeners;

public class GuardedListener {
    public final Object lock = new Object();
    public CompletionListener listener;
}
