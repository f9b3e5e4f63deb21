// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class n4_2 {
    public E e;
    public interface E { void d(); }
}
