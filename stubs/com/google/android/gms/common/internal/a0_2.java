// Stand-in for Play services' sign-in response record (record type 19).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import connection.ErrorResult;

/** Record type 19: fields 1 to 5. */
public final class a0_2 {
    public final int f1;
    public final IBinder f2;
    public final ErrorResult f3;
    public final boolean f4;
    public final boolean f5;

    public a0_2(int f1, IBinder f2, ErrorResult f3, boolean f4, boolean f5) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
    }
}
