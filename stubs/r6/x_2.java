// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class x_2<T> {
    private boolean done;
    private T result;
    private Exception error;
    public synchronized void q(T value) { if (!done) { done = true; result = value; } }
    public synchronized void p(Exception e) { if (!done) { done = true; error = e; } }
    public synchronized T j() { return result; }
    public synchronized Exception i() { return error; }
}
