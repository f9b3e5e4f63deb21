// Stand-in for Firebase tasks helpers (not available here): only the members this app calls.
package tasks;

public class TaskUtils {
    public static <T> CompletionSource<T> completed(T value) { CompletionSource<T> s = new CompletionSource<>(); s.trySetResult(value); return s; }
}
