// Stand-in for Play Core tasks internals (not available here): only the members this app calls.
package f8;

public class e_2 {
    public final Object c = new Object();
    public Object d;
}
