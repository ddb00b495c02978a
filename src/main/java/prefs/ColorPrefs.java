package prefs;

import android.content.Context;

/** Stores the background colour last picked on the grid screen. */
public final class ColorPrefs {
    public static final String FILE = "COLOR_PREFS";
    public static final String KEY = "color";

    private ColorPrefs() {
    }

    public static void saveColor(Context context, String color) {
        context.getSharedPreferences(FILE, 0).edit().putString(KEY, color).apply();
    }
}
