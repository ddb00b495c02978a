// Stand-in for Play services' call status record (record type 15).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import connection.ErrorResult;

/** Record type 15: a version (field 1000), then fields 1 to 4. */
public final class Status {
    public final int f1000;
    public final int f1;
    public final String f2;
    public final PendingIntent f3;
    public final ErrorResult f4;

    public Status(int f1000, int f1, String f2, PendingIntent f3, ErrorResult f4) {
        this.f1000 = f1000;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }
}
