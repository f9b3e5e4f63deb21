// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class l3_2 {
    public l3_2(u5_2 s) {}
}
