// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package com.google.android.gms.measurement.internal;

public class a_2 {
    public Object b;
    public boolean c;
    public String m;
    public a_2(d_2 host, long version) { b = host; }
    public void g() {}
    public void h() {}
    public void j() {}
    public String k() { return null; }
    public String l() { return null; }
}
