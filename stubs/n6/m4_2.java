// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class m4_2 {
    public long f;
    public i6.y0_2 g;
}
