// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class m_2 {
    public int r, s, t, u, v, w, x, A;
    public String y;
    public j_2 p;
    public n0.l_2 a(android.view.View view, i_2 content) { return new n0.l_2(); }
}
