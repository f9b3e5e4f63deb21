// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package com.google.android.gms.measurement.internal;

/**
 * Most lookups here return fixed values: e and g give false, and c, p, v, x and y build a new
 * object on every call rather than returning a shared one.
 */
public class d_2 {
    public static final Log LOG = new Log();
    public android.content.Context a;
    public String b;
    public int E;
    public final java.util.concurrent.atomic.AtomicInteger F = new java.util.concurrent.atomic.AtomicInteger();
    public long G;
    public n6.f_2 g = new n6.f_2();
    public Part h = new Part(), l = new Part();
    public boolean x;
    public a_2 w;
    public n6.b3_2 t;
    public n6.g5_2 u;
    public n6.l_2 v;
    private final c_2 settings = new c_2();
    private final n6.s4_2 events = new n6.s4_2();
    public Log F() { return LOG; }
    public Part c() { return new Part(); }
    public Part p() { return new Part(); }
    public Part v() { return new Part(); }
    public Part x() { return new Part(); }
    public boolean e() { return false; }
    public boolean g() { return false; }
    public a_2 o() { return w; }
    public c_2 r() { return settings; }
    public n6.s4_2 t() { return events; }
    public n6.g5_2 w() { return u; }
    public f_2 y() { return new f_2(); }
    public static class Log { public final n6.f3_2 g = new n6.f3_2(), h = new n6.f3_2(), j = new n6.f3_2(), l = new n6.f3_2(), m = new n6.f3_2(), n = new n6.f3_2(), o = new n6.f3_2(); }
    public static class Part { public Part e; public void a() {} public long b() { return System.currentTimeMillis(); } public void f() {} public void k() {} public void m() {} public Object m(boolean b) { return null; } }
}
