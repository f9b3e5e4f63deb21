// Stand-in for Crashlytics' data collection arbiter (sharedPreferences = its preferences,
// crashlyticsDataCollectionEnabled = the collection flag).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.FirebaseApp;
import r6.j_2;

public class DataCollectionArbiter {
    public final SharedPreferences sharedPreferences;
    public final FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    public j_2<Void> dataCollectionEnabledTask = new j_2<>();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(FirebaseApp app) {
        firebaseApp = app;
        sharedPreferences = app.applicationContext.getSharedPreferences("crashlytics", Context.MODE_PRIVATE);
    }

    /** The flag stored for this app: none is kept here. */
    public Boolean readCrashlyticsDataCollectionEnabledFromManifest(Context context) {
        // Always null; the real arbiter reads the firebase_crashlytics_collection_enabled manifest
        // entry.
        return null;
    }

    /** Whether collection is on: the explicit flag, else on by default. */
    public synchronized boolean isAutomaticDataCollectionEnabled() {
        return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
    }
}
