// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class y3_2 {
    public D d;
    public static class D { public Object p; }
}
