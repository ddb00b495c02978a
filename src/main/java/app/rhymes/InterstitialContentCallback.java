/*
 * Clears the stored interstitial ad on the owning activity when an ad is dismissed or fails to
 * show. Kind 0 clears it on MainActivity and any other kind on PlayLaguActivity2.
 */
package app.rhymes;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quatatra.nurseryrhymes.MainActivity;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Declared as InterstitialAdLoadCallback but cast to InterstitialLoadCallback in both
     * handlers, so any other subclass here causes a ClassCastException.
     */
    public final InterstitialAdLoadCallback owner;

    public InterstitialContentCallback(InterstitialAdLoadCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                // When kind is 0 the owner's activity must be a MainActivity, which
                // InterstitialLoadCallback.setInterstitial guarantees by creating kind 0 only in
                // its MainActivity branch.
                MainActivity mainActivity = (MainActivity) ((InterstitialLoadCallback) owner).activity;
                mainActivity.interstitialAd = null;
                return;
            default:
                PlayLaguActivity2 gridActivity = (PlayLaguActivity2) ((InterstitialLoadCallback) owner).activity;
                gridActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Clears the ad the same way as a dismissal, using the same kind mapping.
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) ((InterstitialLoadCallback) owner).activity;
                mainActivity.interstitialAd = null;
                return;
            default:
                PlayLaguActivity2 gridActivity = (PlayLaguActivity2) ((InterstitialLoadCallback) owner).activity;
                gridActivity.interstitialAd = null;
                return;
        }
    }

    /**
     * Nothing is done when the ad shows; the reference is kept until dismissal or a show failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
