// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package q5;

public interface e_2 {
}
