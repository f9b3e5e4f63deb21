// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class f4_2 {
    public u5_2 m;
}
