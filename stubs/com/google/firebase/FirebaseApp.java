// Stand-in for FirebaseApp (default app bound to the running Application; componentRuntime = its component container).
package com.google.firebase;

import android.content.Context;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context) {
        applicationContext = context;
        componentRuntime.map.put(FirebaseCrashlytics.class, new FirebaseCrashlytics(this));
    }

    /** The default app, made on first use for the current Application. */
    public static synchronized FirebaseApp getInstance() {
        // Built on demand; the real getInstance throws IllegalStateException until the default app
        // is initialized.
        if (instance == null) {
            try {
                instance = new FirebaseApp((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    /** The stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    public static final class ComponentRuntime {
        final Map<Class<?>, Object> map = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(map.get(type));
        }
    }
}
