// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package r5;

public interface u0_2 {
}
