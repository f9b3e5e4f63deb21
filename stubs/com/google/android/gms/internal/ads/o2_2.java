// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class o2_2 {
    public void M0(adsimpl.ListenerAction<adsimpl.AdEventListener> action) {}
}
