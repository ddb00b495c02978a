// Stand-in for Play Core's app update info.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    /** Availability: 2 available, 3 in progress. */
    public final int a;
    /** Whether a flow was started from this info. */
    public boolean h;
    private final AppUpdateOptions options;
    private final PendingIntent intent;

    public AppUpdateInfo(int availability, AppUpdateOptions options, PendingIntent intent) {
        a = availability;
        this.options = options;
        this.intent = intent;
    }

    public PendingIntent a(AppUpdateOptions wanted) {
        return wanted.equals(options) ? intent : null;
    }
}
