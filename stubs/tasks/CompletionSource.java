// Stand-in for Firebase tasks helpers (not available here): only the members this app calls.
package tasks;

public class CompletionSource<T> {
    private boolean done;
    /**
     * Both drop their argument, whereas a Play services TaskCompletionSource stores it in its
     * task.
     */
    public synchronized boolean trySetResult(T value) { if (done) return false; done = true; return true; }
    public synchronized boolean tryFail(Exception e) { if (done) return false; done = true; return true; }
}
