// Stand-in for Crashlytics' data collection arbiter (a = its preferences, g = the collection flag).
package q8;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.a_2;
import r6.j_2;

public class b0_2 {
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
    }

    /** The flag stored for this app: none is kept here. */
    public Boolean a(Context context) {
        return null;
    }

    /** Whether collection is on: the explicit flag, else on by default. */
    public synchronized boolean b() {
        return g == null || g;
    }
}
