package unnamed;

import android.content.Context;

/**
 * The app's stored strings (remote config values and ad flags), kept in one SharedPreferences file.
 */
public class AppPrefs {
    public static final String PREFS_NAME = "app_prefs";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
