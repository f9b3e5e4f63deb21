// Stand-in for Play services app-set-id internals (not available here): only the members this app calls.
package d6;

public class f_2 extends Exception {
    public f_2(String m) { super(m); }
}
