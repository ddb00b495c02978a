// Stand-in for the ads SDK's adaptive banner size helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class zzcbg {
    public static AdSize zzc(Context context, int widthDp, int heightDp, int orientation) {
        return new AdSize(widthDp, heightDp);
    }
}
