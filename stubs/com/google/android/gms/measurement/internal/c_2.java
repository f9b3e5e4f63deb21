// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package com.google.android.gms.measurement.internal;

/**
 * P.b discards its value, so each P.a keeps returning its constructor default, and s always
 * returns true.
 */
public class c_2 {
    public android.content.SharedPreferences d;
    public final P<Long> f = new P<>(0L), v = new P<>(0L);
    public final P<String> g = new P<>(null), t = new P<>(null), u = new P<>(null);
    public final P<android.os.Bundle> w = new P<>(new android.os.Bundle());
    public final B n = new B(), q = new B();
    public void f() {}
    public android.content.SharedPreferences m() { return d; }
    public n6.g_2 n() { return n6.g_2.c; }
    public Boolean o() { return null; }
    public void p(Boolean b) {}
    public void q(boolean b) {}
    public boolean s(int source) { return true; }
    public static class P<T> { private final T d; public P(T d) { this.d = d; } public T a() { return d; } public void b(T x) {} }
    public static class B { public void a(boolean b) {} }
}
