// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class zs1 {
    public void p(b6.nz1 v) {}
    public void i(b6.lg v) {}
    public void d0(String v) {}
}
