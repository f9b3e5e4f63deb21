// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class k_2 {
    public int c;
    public void b() {}
}
