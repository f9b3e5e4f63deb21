// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public d_2 m;
}
