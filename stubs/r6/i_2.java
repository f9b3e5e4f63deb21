// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class i_2 {
    public i_2 d(java.util.concurrent.Executor e, o_2 l) { return this; }
    public i_2 c(java.util.concurrent.Executor e, o_2 l) { return this; }
    public i_2 a(java.util.concurrent.Executor e, o_2 l) { return this; }
    public Exception i() { return null; }
}
