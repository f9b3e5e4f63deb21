// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package com.google.android.gms.measurement.internal;

public class e_2 {
    public Object b;
}
