// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class g5_2 extends measurement.ServiceClient {
    public Object b;
    public z2_2 e;
    public g5_2(com.google.android.gms.measurement.internal.d_2 host) { b = host; }
    public static void t(g5_2 client, android.content.ComponentName name) {}
    public void f() {}
    public void g() {}
    public void q() {}
    public void j(z2_2 service, Object parcel, c6_2 info) {}
    public c6_2 o(boolean b) { return new c6_2(); }
    public void r(d5.z0_2 call) {}
    public void h() {}
    public boolean l() { return false; }
    public void p() {}
    public void k(n6.b_2 property) {}
    public void w(java.util.concurrent.atomic.AtomicReference<?> ref) {}
    public void u() {}
    public void v() {}
}
