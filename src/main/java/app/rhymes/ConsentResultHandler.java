/*
 * Serves two callbacks for a PlayLaguActivity2. onResult logs any form error, initializes ads when
 * the stored consent status is 1 or 3, and rebuilds the options menu when privacy options are
 * required. onSuccess hands update info to the activity only for the qualifying update states.
 * Each consent check reads the consent object fresh, reading d while holding the lock on c.
 */
package app.rhymes;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;

import m5.w0_2;

public final class ConsentResultHandler implements OnSuccessListener, FragmentCallback {
    public final PlayLaguActivity2 activity;

    public ConsentResultHandler(PlayLaguActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(FormError result) {
        if (result != null) {
            Log.w("MyActivity", String.format("%s: %s", result.n, result.o));
        }

        // Initialize ads once the consent status allows it.
        w0_2 consentInformation = (w0_2) activity.consentInformation.p;
        boolean ready;
        synchronized (consentInformation.c) {
            ready = consentInformation.d;
        }
        // Defaults to 0 when d is false, and 0 matches neither 1 nor 3, so ads are not
        // initialized.
        int consentStatus = 0;
        if (ready) {
            consentStatus = consentInformation.a.b.getInt("consent_status", 0);
        }
        if (consentStatus == 1 || consentStatus == 3) {
            activity.initializeAds();
        }

        // Determine if the privacy options button should be shown.
        w0_2 consentInformation2 = (w0_2) activity.consentInformation.p;
        boolean ready2;
        synchronized (consentInformation2.c) {
            ready2 = consentInformation2.d;
        }
        // A missing key falls back to the UNKNOWN name, but a stored string that matches no
        // constant makes valueOf throw IllegalArgumentException.
        PrivacyOptionsRequirementStatus status = !ready2 ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.valueOf(consentInformation2.a.b.getString("privacy_options_requirement_status", PrivacyOptionsRequirementStatus.UNKNOWN.name()));
        if (status == PrivacyOptionsRequirementStatus.REQUIRED) {
            // Rebuild the options menu.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // && binds tighter than ||, so state 3 qualifies on its own, while state 2 also needs a
        // non-null result from a(AppUpdateOptions.a()).
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // Update available with the default options, or an update already in progress
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(AppUpdateOptions.a()) != null || appUpdateInfo.a == 3) {
            activity.onUpdateInfoLoaded(appUpdateInfo);
        }
    }
}
