// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class d2_2 {
    public V m;
    public interface V { void b(String cmd, java.util.Map<?, ?> params); }
}
