package adconfig;

import android.content.SharedPreferences;

/** The "ADS_CONFIG" preferences, kept once SplashScreen opens them. */
public class AdConfig {
    public static SharedPreferences preferences;
}
