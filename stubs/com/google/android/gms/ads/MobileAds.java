// Stand-in for the ads SDK's entry point (no ad network here).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** How many times the SDK was started. */
    public static int starts;

    public static String a() {
        return "stand-in-1.0";
    }

    public static void b(Context context, OnInitializationCompleteListener listener) {
        starts++;
        listener.onInitializationComplete();
    }

    public static void c(adrequest.RequestConfiguration configuration) {
        adsettings.AppSettings.getInstance().requestConfiguration = configuration;
    }
}
