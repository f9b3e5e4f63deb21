// Stand-in for FirebaseCrashlytics (core = its core).
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(FirebaseApp app) {
        core = new CrashlyticsCore(new DataCollectionArbiter(app));
    }
}
