// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class d4_2 {
    public M m;
    public void d4(int code) {}
    public interface M { java.util.concurrent.Executor f(); }
}
