// Stand-in for Play services' telemetry configuration record (record type 20).
package com.google.android.gms.common.internal;

import app.parcel.ParcelCreator;

/** Record type 20: fields 1 to 5. */
public final class RootTelemetryConfiguration {
    public static final ParcelCreator CREATOR = new ParcelCreator(20);
    public final int f1;
    public final boolean f2;
    public final boolean f3;
    public final int f4;
    public final int f5;

    public RootTelemetryConfiguration(int f1, boolean f2, boolean f3, int f4, int f5) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
    }
}
