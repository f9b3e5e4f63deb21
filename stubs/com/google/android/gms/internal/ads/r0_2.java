// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class r0_2 {
    public android.content.Context b;
    public String c;
    public b6.l30 d;
}
