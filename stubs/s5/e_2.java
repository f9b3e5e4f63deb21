// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package s5;

public class e_2 {
}
