// Stand-in for a Play services internal record (record type 16).
package com.google.android.gms.common.internal;

import java.util.ArrayList;

/** Record type 16: an int (field 1) and a list of MethodInvocation (field 2). */
public final class TelemetryData {
    public final int f1;
    public final ArrayList<MethodInvocation> f2;

    public TelemetryData(int f1, ArrayList<MethodInvocation> f2) {
        this.f1 = f1;
        this.f2 = f2;
    }
}
