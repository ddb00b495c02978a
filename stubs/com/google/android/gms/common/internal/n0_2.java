// Stand-in for Play services' connection-info record (record type 21, filled field by field).
package com.google.android.gms.common.internal;

import android.os.Bundle;

import connection.VersionInfo;

/** Fields n to q hold ids 1 to 4. */
public final class n0_2 {
    public Bundle n;
    public VersionInfo[] o;
    public int p;
    public ConnectionTelemetryConfiguration q;
}
