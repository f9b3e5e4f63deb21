// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class l2_2 {
    public int s, t, v, z, A;
    public boolean u;
    public r3_2 y;
    public java.util.List<Holder> l = new java.util.ArrayList<>();
    public void w(p4_2 timeline, Object periodId, long position) {}
    public void s(r3_2 info, int a, int b, boolean c, boolean d, int e, long f, int g) {}
    public static class Holder { public p4_2 b; }
}
