// Stand-in for a Play services internal record (record type 17).
package com.google.android.gms.common.internal;

import app.parcel.ParcelCreator;

/** Record type 17: fields 1 to 9. */
public final class MethodInvocation {
    /**
     * Unlike Play services' class, which is Parcelable, this stub has no writeToParcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(17);
    public final int f1;
    public final int f2;
    public final int f3;
    public final long f4;
    public final long f5;
    public final String f6;
    public final String f7;
    public final int f8;
    public final int f9;

    public MethodInvocation(int f1, int f2, int f3, long f4, long f5, String f6, String f7, int f8, int f9) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
    }
}
