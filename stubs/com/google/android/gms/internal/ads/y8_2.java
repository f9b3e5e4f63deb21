// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class y8_2 {
    public Object A;
    public b6.au1 H;
    public long I, O;
    public boolean J, E;
    public int K;
    public R r;
    public adsimpl.ObjectPair u = new adsimpl.ObjectPair();
    public adsimpl.PlayerRenderer[] B = new adsimpl.PlayerRenderer[0];
    public void v() {}
    public interface R { void t(long a, long b, boolean c); }
}
