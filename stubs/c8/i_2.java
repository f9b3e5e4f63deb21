// Stand-in for Play Core listener registry (not available here): only the members this app calls.
package c8;

public class i_2 {
    public final Object f = new Object();
    public final java.util.Set<Object> e = new java.util.HashSet<>();
}
