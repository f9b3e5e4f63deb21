package com.evvovik.quotes.appcontroller;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.a3_2;

import java.util.Objects;

import m8.e_2;

import prefs.Prefs;

import q8.b0_2;
import q8.w_2;

import r6.j_2;

/**
 * Application subclass whose onCreate does all process-wide setup in order: crash reporting,
 * analytics, preferences, image pipeline, then push messaging.
 */
public class AppController extends Application {
    public static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Enable Crashlytics data collection
        a_2 firebaseApp = a_2.b();
        firebaseApp.a();
        e_2 crashlytics = firebaseApp.d.a(e_2.class);
        // Throws NullPointerException with this message if the component is absent, so startup
        // stops here instead of failing later.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        w_2 crashlyticsCore = crashlytics.a;
        Boolean enabled = Boolean.TRUE;
        b0_2 collectionArbiter = crashlyticsCore.b;
        // enabled is always TRUE, so every "enabled != null" branch runs and the stored flag is
        // always written as true.
        synchronized (collectionArbiter) {
            if (enabled != null) {
                collectionArbiter.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                a_2 arbiterApp = collectionArbiter.b;
                arbiterApp.a();
                collectionEnabled = collectionArbiter.a(arbiterApp.a);
            }
            collectionArbiter.g = collectionEnabled;
            SharedPreferences.Editor editor = collectionArbiter.a.edit();
            if (enabled != null) {
                // commit writes synchronously, so the flag is on disk before the rest of onCreate
                // continues.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.commit();
            // e records whether d.b(null) has already run, so it runs at most once per enabled
            // period; disabling swaps in a fresh j_2.
            synchronized (collectionArbiter.c) {
                if (collectionArbiter.b()) {
                    if (!collectionArbiter.e) {
                        collectionArbiter.d.b(null);
                        collectionArbiter.e = true;
                    }
                } else if (collectionArbiter.e) {
                    collectionArbiter.d = new j_2<>();
                    collectionArbiter.e = false;
                }
            }
        }
        FirebaseAnalytics.getInstance(this);

        // Initialize preferences
        new Prefs(this);
        // instance is set only after Prefs is built, so code that reaches the app through instance
        // can use preferences.
        instance = this;

        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // Image pipeline configuration
        Context applicationContext = getApplicationContext();
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(applicationContext);
        configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        configBuilder.setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        ImagePipelineExperiments.Builder experiments = configBuilder.experiment();
        experiments.setNativeCodeDisabled(true);
        ImagePipelineConfig.Builder experimentsOwner = configBuilder;
        // Throws if the experiments object has no owning builder, before any config is built from
        // it.
        Objects.requireNonNull(experimentsOwner);
        ImagePipelineConfig imagePipelineConfig = experimentsOwner.build();

        // Initialize Fresco library
        Context frescoContext = getApplicationContext();
        Fresco.initialize(frescoContext, imagePipelineConfig);

        // OneSignal Initialization
        a3_2.g = 7;
        a3_2.f = 1;
        // z(this) must run before O(...) and the handler assignment, which rely on it.
        a3_2.z(this);
        a3_2.O("YOUR_ONESIGNAL_APP_ID");
        a3_2.n = new a3_2.t_2() {};
    }
}
