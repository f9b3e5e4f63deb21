// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class u1_2 implements t1_2 {
    public void h(String what, String message) {}
    public boolean t, w, D;
    public android.view.View C;
    public android.view.ViewGroup n;
    public android.graphics.Bitmap B;
    public android.view.TextureView s;
    public long r;
    public i0_2 p;
    public Q q;
    public void f() {}
    public void g() {}
    public interface Q { void b(); }
}
