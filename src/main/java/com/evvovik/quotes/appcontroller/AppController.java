/*
 * Application subclass whose onCreate sets up the process's shared services, in a fixed order,
 * before any activity runs. First it forces Crashlytics data collection on by writing directly
 * into the collection arbiter's fields and stored preference. Then it obtains Analytics, creates
 * Prefs and publishes the static instance. It then builds a Fresco pipeline config that avoids
 * native code and initializes Fresco with it, and initializes OneSignal last.
 */
package com.evvovik.quotes.appcontroller;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.onesignal.OneSignal;

import java.util.Objects;

import prefs.Prefs;

import r6.j_2;

public class AppController extends Application {
    public static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Enable Crashlytics data collection
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // The component is read straight from the app's component runtime. If it is absent, the
        // requireNonNull below throws NullPointerException with that message, and none of the
        // later setup runs.
        FirebaseCrashlytics crashlytics = firebaseApp.componentRuntime.get(FirebaseCrashlytics.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        CrashlyticsCore crashlyticsCore = crashlytics.core;
        // enabled is fixed at TRUE, so every enabled != null test below holds. setInManifest
        // becomes false, collectionEnabled becomes TRUE and the key is stored as true; the
        // manifest read and the key removal are never reached.
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiter collectionArbiter = crashlyticsCore.dataCollectionArbiter;
        synchronized (collectionArbiter) {
            if (enabled != null) {
                collectionArbiter.setInManifest = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                FirebaseApp arbiterApp = collectionArbiter.firebaseApp;
                arbiterApp.checkNotDeleted();
                collectionEnabled = collectionArbiter.readCrashlyticsDataCollectionEnabledFromManifest(arbiterApp.applicationContext);
            }
            collectionArbiter.crashlyticsDataCollectionEnabled = collectionEnabled;
            SharedPreferences.Editor editor = collectionArbiter.sharedPreferences.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes the preference synchronously, so it is stored before the task state
            // below is touched.
            editor.commit();
            // taskResolved records whether the task's b(null) has already run, so it runs at most
            // once per enabled period; disabling swaps in a fresh j_2.
            synchronized (collectionArbiter.taskLock) {
                if (collectionArbiter.isAutomaticDataCollectionEnabled()) {
                    if (!collectionArbiter.taskResolved) {
                        collectionArbiter.dataCollectionEnabledTask.b(null);
                        collectionArbiter.taskResolved = true;
                    }
                } else if (collectionArbiter.taskResolved) {
                    collectionArbiter.dataCollectionEnabledTask = new j_2<>();
                    collectionArbiter.taskResolved = false;
                }
            }
        }
        // Only the call matters; the returned instance is not stored.
        FirebaseAnalytics.getInstance(this);

        // Initialize preferences
        new Prefs(this);
        // instance stays null until this line runs, so anything reading it must run after onCreate
        // gets here.
        instance = this;

        // Image pipeline configuration
        Context applicationContext = getApplicationContext();
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(applicationContext);
        // Together with the Java transcoder and disabled native code, this configures the pipeline
        // to run without Fresco's native libraries.
        configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        configBuilder.setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        ImagePipelineExperiments.Builder experiments = configBuilder.experiment();
        experiments.setNativeCodeDisabled(true);
        Objects.requireNonNull(configBuilder);
        ImagePipelineConfig imagePipelineConfig = configBuilder.build();

        // Initialize Fresco library
        Context frescoContext = getApplicationContext();
        // Running in Application.onCreate means Fresco is initialized before any activity can
        // inflate a Drawee view.
        Fresco.initialize(frescoContext, imagePipelineConfig);

        // OneSignal Initialization
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        // initWithContext must run before setAppId and the handler assignment, which rely on it.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.n = new OneSignal.t_2() {};
    }
}
