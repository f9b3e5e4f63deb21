// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class EventHandler {
    public Listener listener;
    public interface Listener { void notifyEvent(); }
}
