// Stand-in for Play services sign-in internals (not available here): only the members this app calls.
package o6;

public class a_2 {
}
