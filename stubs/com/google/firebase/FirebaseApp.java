// Stand-in for FirebaseApp (default app bound to the running Application; d = its component container).
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static a_2 instance;
    public final Context a;
    public final Components d = new Components();

    private a_2(Context context) {
        a = context;
        d.map.put(m8.e_2.class, new m8.e_2(this));
    }

    /** getInstance(): the default app, made on first use for the current Application. */
    public static synchronized a_2 b() {
        if (instance == null) {
            try {
                instance = new a_2((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    /** checkNotDeleted(): the stand-in app is never deleted. */
    public void a() {
    }

    public static final class Components {
        final Map<Class<?>, Object> map = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(map.get(type));
        }
    }
}
