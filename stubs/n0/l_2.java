// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package n0;

public class l_2 {
    public int a, b;
}
