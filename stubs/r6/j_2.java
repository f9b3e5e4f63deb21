// Stand-in for a task completion source: tells whether a result was set already.
package r6;

public class j_2<T> {
    private boolean done;

    /** True unless a result was set already. */
    public synchronized boolean b(T value) {
        // The value is dropped and a never completes, unlike Play services trySetResult, which
        // completes its task.
        if (done) return false;
        done = true;
        return true;
    }
    public final x_2<T> a = new x_2<>();
}
