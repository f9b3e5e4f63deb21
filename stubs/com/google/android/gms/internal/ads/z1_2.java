// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class z1_2 {
    public void c(String name, org.json.JSONObject json) {}
    public void D() {}
}
