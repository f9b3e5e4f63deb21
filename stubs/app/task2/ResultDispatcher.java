// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package app.task2;

public interface ResultDispatcher {
    void onResult(common.StatusResult result);
}
