// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b5;

public class n_2 {
    public static final n_2 B = new n_2();
    public com.google.android.gms.internal.ads.n1_2 g = new com.google.android.gms.internal.ads.n1_2();
    public F f = new F();
    public c5.m_2 b;
    public M m;
    public static class F { public android.content.Context e() { return null; } }
    public interface M { boolean b(Object a, Object d, Object e); void c(Object a, Object d, Object e); }
}
