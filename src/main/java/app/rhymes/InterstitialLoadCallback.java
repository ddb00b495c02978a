/*
 * Receives the load result for one interstitial ad and stores it on a MainActivity for kind 0 or
 * on a PlayLaguActivity2 for any other kind. A successful load attaches an
 * InterstitialContentCallback that later clears the same field. A failed load clears the field at
 * once, and only the MainActivity path shows a toast. The activity's runtime class must match
 * kind, or the casts throw ClassCastException.
 */
package app.rhymes;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quatatra.nurseryrhymes.MainActivity;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * Typed as AppCompatActivity and cast according to kind in each handler.
     */
    public final AppCompatActivity activity;

    public InterstitialLoadCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Stores the ad on the activity and attaches a content callback of the matching kind: 0 stays
     * 0, and every other value becomes 1. MainActivity shows its ad as soon as it has loaded.
     */
    public final void setInterstitial(InterstitialAd ad) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialContentCallback(this, 0));
                ad.show(mainActivity);
                return;
            default:
                // For any non-zero kind the ad is only stored, not shown.
                PlayLaguActivity2 gridActivity = (PlayLaguActivity2) activity;
                gridActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialContentCallback(this, 1));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.interstitialAd = null;
                Toast.makeText(mainActivity, "Ad did not load", Toast.LENGTH_SHORT).show();
                return;
            default:
                PlayLaguActivity2 gridActivity = (PlayLaguActivity2) activity;
                gridActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both branches call setInterstitial, which does its own switch on kind, so the cast to
        // InterstitialAd is the only work done here.
        switch (kind) {
            case 0:
                setInterstitial((InterstitialAd) ad);
                return;
            default:
                setInterstitial((InterstitialAd) ad);
                return;
        }
    }
}
