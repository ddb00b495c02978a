package app.rhymes;

import android.widget.Toast;

import com.quatatra.nurseryrhymes.MainActivity;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;

/**
 * kind 0 expects a MainActivity and any other value a PlayLaguActivity2; a mismatch throws
 * ClassCastException at the first callback.
 */
public final class InterstitialLoadCallback extends m4.b_2 {
    public final int kind;
    public final g.k_2 activity;

    public InterstitialLoadCallback(g.k_2 act, int kindId) {
        this.kind = kindId;
        this.activity = act;
    }

    /**
     * Stores the ad on the activity and attaches a content callback of the matching kind: 0 stays
     * 0, and every other value becomes 1. MainActivity shows its ad as soon as it has loaded.
     */
    public final void setInterstitial(m4.a_2 ad) {
        switch (kind) {
            case 0:
                MainActivity catalog = (MainActivity) activity;
                catalog.interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialContentCallback(this, 0));
                ad.show(catalog);
                return;
            default:
                PlayLaguActivity2 display = (PlayLaguActivity2) activity;
                display.interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialContentCallback(this, 1));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(b4.n_2 error) {
        // A failed load clears any ad stored earlier, so callers see null.
        switch (kind) {
            case 0:
                MainActivity load = (MainActivity) activity;
                load.interstitialAd = null;
                Toast.makeText(load, "Ad did not load", Toast.LENGTH_SHORT).show();
                return;
            default:
                PlayLaguActivity2 play = (PlayLaguActivity2) activity;
                play.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both branches do the same thing; kind matters only inside setInterstitial.
        switch (kind) {
            case 0:
                m4.a_2 catalog = (m4.a_2) ad;
                setInterstitial(catalog);
                return;
            default:
                m4.a_2 display = (m4.a_2) ad;
                setInterstitial(display);
                return;
        }
    }
}
