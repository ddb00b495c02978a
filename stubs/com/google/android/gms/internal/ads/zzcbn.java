// Stand-in for the ads SDK's error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcbn {
    public static void zzj(String message) {
        Log.e("Ads", message);
    }
}
