// Stand-in for Play services app-set-id internals (not available here): only the members this app calls.
package l5;

public class b_2 {
    public final String a;
    public b_2(String id, int scope) { a = id; }
}
