// Stand-in for Firebase Messaging internals (not available here): only the members this app calls.
package messaging;

public class ServiceIntentQueue {
    public static class QueuedIntent { public android.content.Intent intent; public void finish() {} }
}
