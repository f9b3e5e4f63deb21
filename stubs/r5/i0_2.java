// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package r5;

public class i0_2 implements u0_2 {
    public A a;
    public s5.e_2 c;
    public java.util.Set<com.google.android.gms.common.api.Scope> d;
    public boolean e;
    public void b(p5.b_2 result) {}
    public interface A { void t(s5.e_2 account, java.util.Set<com.google.android.gms.common.api.Scope> scopes); }
}
