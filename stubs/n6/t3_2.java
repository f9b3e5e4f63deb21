// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class t3_2 {
    public t3_2(u5_2 s) {}
}
