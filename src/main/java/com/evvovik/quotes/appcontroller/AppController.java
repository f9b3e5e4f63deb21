package com.evvovik.quotes.appcontroller;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import b4.b_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.google.firebase.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.a3_2;

import d4.c_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

import m8.e_2;

import prefs.Prefs;

import q8.b0_2;
import q8.w_2;

import r3.h_2;
import r3.i_2;
import r3.k_2;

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
        h_2.a_2 configBuilder = new h_2.a_2(applicationContext, null);
        configBuilder.c = 1;
        configBuilder.b = 1;
        i_2.b_2 experiments = configBuilder.d;
        experiments.b = true;
        h_2.a_2 experimentsOwner = experiments.a;
        // Throws if the experiments object has no owning builder, before any config is built from
        // it.
        Objects.requireNonNull(experimentsOwner);
        h_2 imagePipelineConfig = new h_2(experimentsOwner, null);

        // Initialize Fresco library
        Context frescoContext = getApplicationContext();
        b_2.b();
        // A repeated call only logs a warning; the flag is set on the first call.
        if (y2.b_2.b) {
            m2.a_2.i(y2.b_2.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            y2.b_2.b = true;
        }
        k_2.a = true;
        if (!d4.a_2.m()) {
            b_2.b();
            try {
                // Stays null when init succeeds; any of the three reflection failures switches to
                // a fallback loader. Other runtime exceptions propagate.
                c_2 fallbackLoader = null;
                try {
                    NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, frescoContext);
                } catch (IllegalAccessException e) {
                    fallbackLoader = new c_2(0);
                } catch (InvocationTargetException e) {
                    fallbackLoader = new c_2(0);
                } catch (NoSuchMethodException e) {
                    fallbackLoader = new c_2(0);
                }
                // Fall back when the native code initializer could not be called
                if (fallbackLoader != null) {
                    d4.a_2.l(fallbackLoader);
                }
            } finally {
                b_2.b();
            }
        }
        Context frescoAppContext = frescoContext.getApplicationContext();
        r3.j_2.j(imagePipelineConfig);
        b_2.b();
        // Both static fields share one instance.
        SimpleDraweeView.t = y2.b_2.a = new y2.e_2(frescoAppContext);
        b_2.b();
        b_2.b();

        // OneSignal Initialization
        a3_2.g = 7;
        a3_2.f = 1;
        // z(this) must run before O(...) and the handler assignment, which rely on it.
        a3_2.z(this);
        a3_2.O("YOUR_ONESIGNAL_APP_ID");
        a3_2.n = new a3_2.t_2() {};
    }
}
