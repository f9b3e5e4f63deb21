// Stand-in for Play Core tasks internals (not available here): only the members this app calls.
package f8;

public class j_2 {
    public final Object a = new Object();
    public Exception e;
}
