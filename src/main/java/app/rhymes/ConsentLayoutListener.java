/*
 * On the first global layout of a PlayLaguActivity2, reads the stored consent status and loads the
 * banner when that status is 1 or 3.
 */
package app.rhymes;

import android.view.ViewTreeObserver;

import com.quatatra.nurseryrhymes.PlayLaguActivity2;

import m5.w0_2;

public final class ConsentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PlayLaguActivity2 activity;

    public ConsentLayoutListener(PlayLaguActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Run only on the first layout pass
        if (!activity.bannerReady.getAndSet(true)) {
            w0_2 consentInformation = (w0_2) activity.consentInformation.p;
            boolean ready;
            synchronized (consentInformation.c) {
                ready = consentInformation.d;
            }
            // Stays 0 unless d reads true, so no banner is loaded in that case, and later layout
            // passes do not retry because bannerReady is already true.
            int consentStatus = 0;
            if (ready) {
                consentStatus = consentInformation.a.b.getInt("consent_status", 0);
            }
            if (consentStatus == 1 || consentStatus == 3) {
                activity.loadBanner();
            }
        }
    }
}
