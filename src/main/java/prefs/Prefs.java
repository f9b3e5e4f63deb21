package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds the app's default shared preferences for static access; built once in
 * AppController.onCreate.
 */
public class Prefs {
    public static SharedPreferences preferences;

    /**
     * Each new instance replaces the static field, which stays null until the first one is built.
     */
    public Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
