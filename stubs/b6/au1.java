// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class au1 {
    public long g() { return 0L; }
    public long b() { return 0L; }
}
