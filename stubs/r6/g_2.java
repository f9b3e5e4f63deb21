// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public class g_2 extends RuntimeException {
}
