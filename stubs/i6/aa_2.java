// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package i6;

public class aa_2 {
    public static void b() {}
}
