// Stand-in for the ads SDK's interstitial ad (no ad network here: a load gives a blank ad).
package m4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public final String adUnitId;
    public b4.m_2 callback;
    public boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers later on the main looper; an empty unit id is an invalid request. */
    public static void load(Context context, String adUnitId, b4.h_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new b4.n_2(1, "Invalid request: empty ad unit id"));
            } else {
                callback.onAdLoaded(new a_2(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(b4.m_2 callback) {
        this.callback = callback;
    }

    /** A blank ad is shown and closed at once; an ad shows only once. */
    public void show(Activity activity) {
        if (shown) {
            if (callback != null) callback.b();
            return;
        }
        shown = true;
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
