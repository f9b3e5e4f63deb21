// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class q0_2 {
    public static final d2.j_2 k = new d2.j_2();
    public final java.util.concurrent.atomic.AtomicBoolean j = new java.util.concurrent.atomic.AtomicBoolean();
    public Source i;
    public Sessions h;
    public Step<j0_2> b;
    public Step<w1_2> c;
    public Step<i1_2> d;
    public Step<k1_2> e;
    public Step<o1_2> f;
    public Step<q1_2> g;
    public void a(int session, Exception e) {}
    public interface Source { c1_2 a(); }
    public interface Step<T> { void a(T task); }
    public interface Sessions { Session zza_4(); }
    public interface Session { void U(int session); }
}
