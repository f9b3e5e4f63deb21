// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class a4_2 extends p4_2 {
    public p4_2[] h = new p4_2[0];
}
