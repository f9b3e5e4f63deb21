// Stand-in for Play services app-set-id internals (not available here): only the members this app calls.
package d6;

public class g_2 {
    public android.content.Context a;
    public g_2(android.content.Context c) { a = c; }
    public static android.content.SharedPreferences c(android.content.Context c) { return c.getSharedPreferences("app_set_id_storage", 0); }
    public long b() { return c(a).getLong("app_set_id_last_used_time", -1L) + 33696000000L; }
    public static void d(android.content.Context c) throws f_2 { if (!c(c).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) throw new f_2("Failed to store the app set ID last used time."); }
}
