// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class lm0 {
    public void h(Exception e) {}
    public void s(Exception e) {}
    public void n(b6.lg v) {}
}
