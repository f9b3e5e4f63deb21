// Stand-in for Crashlytics' core (dataCollectionArbiter = its data collection arbiter).
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(DataCollectionArbiter arbiter) {
        dataCollectionArbiter = arbiter;
    }
}
