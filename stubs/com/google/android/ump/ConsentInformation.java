// Stand-in for the consent SDK's consent information (no consent server: consent is not required)
// and its privacy-options requirement status.
package com.google.android.ump;

import android.content.Context;

import app.rhymes.FragmentCallback;
import app.rhymes.FragmentCallbackDispatcher;

public class ConsentInformation {
    public final m5.w0_2 p;

    public ConsentInformation(Context context) {
        p = new m5.w0_2(context);
    }

    /** Completes the consent update at once and reports no error. */
    public void u(FragmentCallback callback) {
        p.a.b.edit().putInt("consent_status", 1)
                .putString("privacy_options_requirement_status", PrivacyOptionsRequirementStatus.NOT_REQUIRED.name()).apply();
        synchronized (p.c) {
            p.d = true;
        }
        new FragmentCallbackDispatcher(callback).dispatch(null);
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED, NOT_REQUIRED
    }
}
