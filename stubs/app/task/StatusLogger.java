// Stand-in for Play services internals (not available here): only the members this app calls.
package app.task;

public interface StatusLogger {
    void report(int code, String message);
}
