// Stand-in for Play services internals (not available here): only the members this app calls.
package app.task;

public interface IntentHandler {
    int handleIntent(android.content.Context c, android.content.Intent i);
    int handleWrappedIntent(android.content.Context c, android.content.Intent i);
}
