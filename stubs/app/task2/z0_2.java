// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package app.task2;

public class z0_2 {
}
