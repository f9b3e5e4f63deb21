// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class c6_2 {
    public String m;
    public String H;
}
