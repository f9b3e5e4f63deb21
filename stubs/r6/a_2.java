// Stand-in for Play services tasks internals (not available here): only the members this app calls.
package r6;

public interface a_2 {
    Object m(i_2 task) throws Exception;
}
