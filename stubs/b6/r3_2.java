// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class r3_2 {
    public p4_2 a;
    public Id b;
    public long d, s;
    public static class Id { public boolean a() { return false; } }
}
