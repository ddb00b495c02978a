package app.rhymes;

import com.quatatra.nurseryrhymes.MainActivity;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;

/**
 * kind 0 means the owner's activity is a MainActivity; any other value means a PlayLaguActivity2.
 * owner must be an InterstitialLoadCallback, or the casts throw.
 */
public final class InterstitialContentCallback extends b4.m_2 {
    public final int kind;
    public final m4.b_2 owner;

    public InterstitialContentCallback(m4.b_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        // Drops the stored ad, so the next show finds null until a new load succeeds.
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

    @Override
    public final void b() {
        // Clears the ad the same way as a(), using the same kind mapping.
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

    @Override
    public final void c() {
    }
}
