// Stand-in for the ads SDK's adaptive banner size helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzcbg {
    public static b4.i_2 zzc(Context context, int widthDp, int heightDp, int orientation) {
        return new b4.i_2(widthDp, heightDp);
    }
}
