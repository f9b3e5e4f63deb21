// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class v0_2 {
    public String g;
    public java.util.List<String> a = new java.util.ArrayList<>();
}
