// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package d5;

public class z0_2 {
    public z0_2(n6.g5_2 client, n6.c6_2 info, android.os.Bundle params) {}
}
