package prefs;

import android.content.Context;

/** Reads the ad configuration that SplashScreen stores in the "ADS_CONFIG" preferences. */
public final class Preferences {
    private Preferences() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("ADS_CONFIG", 0).getString(key, "");
    }
}
