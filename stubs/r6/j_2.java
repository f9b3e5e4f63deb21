// Stand-in for a task completion source: holds the first result set.
package r6;

public class j_2<T> {
    private boolean done;
    private T result;

    /** Sets the result unless one is set already; true if this call set it. */
    public synchronized boolean b(T value) {
        if (done) return false;
        done = true;
        result = value;
        return true;
    }
    public final x_2<T> a = new x_2<>();
}
