// Stand-in for Play services' connection telemetry record (record type 22).
package com.google.android.gms.common.internal;

import app.parcel.ParcelCreator;

/** Record type 22: fields 1 to 6 (4 and 6 are int arrays). */
public final class ConnectionTelemetryConfiguration {
    public static final ParcelCreator CREATOR = new ParcelCreator(22);
    public final RootTelemetryConfiguration f1;
    public final boolean f2;
    public final boolean f3;
    public final int[] f4;
    public final int f5;
    public final int[] f6;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration f1, boolean f2, boolean f3, int[] f4, int f5, int[] f6) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
    }
}
