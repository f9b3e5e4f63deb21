// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class y4_2 {
    public String a, b;
    public long c;
}
