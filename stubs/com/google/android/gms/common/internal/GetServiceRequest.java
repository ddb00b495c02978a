// Stand-in for Play services' service-request record (record type 23, written by ParcelCreator.writeConfig).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import connection.VersionInfo;

/** Fields n to A hold ids 1 to 15 in order (id 9 is never used). */
public final class GetServiceRequest {
    /** Read when field 6 is absent. */
    public static final Scope[] B = new Scope[0];
    /** Read when field 10 or 11 is absent. */
    public static final VersionInfo[] C = new VersionInfo[0];
    public final int n;
    public final int o;
    public final int p;
    public final String q;
    public final IBinder r;
    public final Scope[] s;
    public final Bundle t;
    public final Account u;
    public final VersionInfo[] v;
    public final VersionInfo[] w;
    public final boolean x;
    public final int y;
    public final boolean z;
    public final String A;

    public GetServiceRequest(int n, int o, int p, String q, IBinder r, Scope[] s, Bundle t, Account u, VersionInfo[] v,
            VersionInfo[] w, boolean x, int y, boolean z, String A) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
