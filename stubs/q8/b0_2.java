// Stand-in for Crashlytics' data collection arbiter: the collection flag kept in preferences.
package q8;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.a_2;
import r6.j_2;

public class b0_2 {
    private static final String KEY = "firebase_crashlytics_collection_enabled";
    public final SharedPreferences a;
    public final a_2 b;
    public final Object c = new Object();
    public j_2<Void> d = new j_2<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public b0_2(a_2 app) {
        b = app;
        a = app.a.getSharedPreferences("crashlytics", Context.MODE_PRIVATE);
        g = a.contains(KEY) ? a.getBoolean(KEY, true) : null;
    }

    /** The flag stored for this app, or null when none is stored. */
    public Boolean a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("crashlytics", Context.MODE_PRIVATE);
        return prefs.contains(KEY) ? prefs.getBoolean(KEY, true) : null;
    }

    /** Whether collection is on: the explicit flag, else on by default. */
    public synchronized boolean b() {
        return g == null || g;
    }
}
