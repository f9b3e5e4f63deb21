// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package i6;

public class y0_2 {
    public android.os.Bundle s;
}
