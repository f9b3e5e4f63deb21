// Stand-in for Play Core tasks internals (not available here): only the members this app calls.
package f8;

public class a_2 {
    public void b(Exception e) {}
}
