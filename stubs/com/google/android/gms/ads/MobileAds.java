// Stand-in for the ads SDK's entry point (no ad network here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** How many times the SDK was started. */
    public static int starts;

    public static String a() {
        return "stand-in-1.0";
    }

    public static void b(Context context, h4.c_2 listener) {
        starts++;
        listener.a();
    }

    public static void c(adrequest.RequestConfiguration configuration) {
        adsettings.AppSettings.getInstance().requestConfiguration = configuration;
    }
}
