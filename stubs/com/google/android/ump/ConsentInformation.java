// Stand-in for the consent SDK's consent information (no consent server: consent is not required).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.rhymes.FragmentCallback;
import app.rhymes.FragmentCallbackDispatcher;

public class l4_2 {
    public final m5.w0_2 p;

    public l4_2(Context context) {
        p = new m5.w0_2(context);
    }

    /** Completes the consent update at once and reports no error. */
    public void u(FragmentCallback callback) {
        p.a.b.edit().putInt("consent_status", 1)
                .putString("privacy_options_requirement_status", u6.a_2.NOT_REQUIRED.name()).apply();
        synchronized (p.c) {
            p.d = true;
        }
        new FragmentCallbackDispatcher(callback).dispatch(null);
    }
}
