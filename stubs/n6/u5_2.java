// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class u5_2 {
    public t3_2 k;
    public n6.j_2 c;
    public x3_2 a;
    public h5_2 i;
    public j6_2 f;
    public x4_2 h;
    public q5_2 e;
    public l3_2 d;
    public int q, r;
    public boolean m;
    public java.util.ArrayList<Runnable> p;
    public n6.f_2 K() { return new n6.f_2(); }
    public static void I(n6.j_2 store) {}
    public void B() {}
    public void b() {}
    public void e() {}
    public void r() {}
    public void J(c6_2 info) {}
    public void n(c6_2 info) {}
    public void p(String pkg, g_2 consent) {}
    public g_2 L(String pkg) { return g_2.c; }
    public com.google.android.gms.measurement.internal.d_2.Log F() { return com.google.android.gms.measurement.internal.d_2.LOG; }
    public com.google.android.gms.measurement.internal.d_2.Part c() { return new com.google.android.gms.measurement.internal.d_2.Part(); }
    public com.google.android.gms.measurement.internal.d_2.Part d() { return new com.google.android.gms.measurement.internal.d_2.Part(); }
}
