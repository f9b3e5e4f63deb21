// Stand-in for Firebase Messaging internals (not available here): only the members this app calls.
package messaging;

public class ProxyNotificationSetup implements Runnable {
    public ProxyNotificationSetup(android.content.Context c, boolean enabled, tasks.CompletionSource<?> result) {}
    public void run() {}
}
