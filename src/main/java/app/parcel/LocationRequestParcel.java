/*
 * Immutable holder for record type 2, the widest record here, with 25 fields set once by the
 * constructor. Two fields are nested records: f10 is a TokenInfo of type 0 and f19 is a
 * ConnectionInfo. f11 holds a platform Location, and three fields hold string lists.
 */
package app.parcel;

import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;

/** Record type 2: fields 1 to 25. */
public final class LocationRequestParcel {
    public final int f1;
    public final long f2;
    public final Bundle f3;
    public final int f4;
    public final ArrayList<String> f5;
    public final boolean f6;
    public final int f7;
    public final boolean f8;
    public final String f9;
    /**
     * A nested type 0 record whose one read field is a token string.
     */
    public final TokenInfo f10;
    public final Location f11;
    public final String f12;
    public final Bundle f13;
    public final Bundle f14;
    public final ArrayList<String> f15;
    public final String f16;
    public final String f17;
    public final boolean f18;
    /**
     * ConnectionInfo's creator skips its whole nested record, so this object holds no data from
     * it.
     */
    public final ConnectionInfo f19;
    public final int f20;
    public final String f21;
    public final ArrayList<String> f22;
    public final int f23;
    public final String f24;
    public final int f25;

    /**
     * Parameters run in field order from 1 to 25. Swapping two of the same type, such as the ints
     * f20, f23 and f25, still compiles but mislabels the fields.
     */
    public LocationRequestParcel(int f1, long f2, Bundle f3, int f4, ArrayList<String> f5, boolean f6, int f7, boolean f8, String f9, TokenInfo f10, Location f11, String f12, Bundle f13, Bundle f14, ArrayList<String> f15, String f16, String f17, boolean f18, ConnectionInfo f19, int f20, String f21, ArrayList<String> f22, int f23, String f24, int f25) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
        this.f10 = f10;
        this.f11 = f11;
        this.f12 = f12;
        this.f13 = f13;
        this.f14 = f14;
        this.f15 = f15;
        this.f16 = f16;
        this.f17 = f17;
        this.f18 = f18;
        this.f19 = f19;
        this.f20 = f20;
        this.f21 = f21;
        this.f22 = f22;
        this.f23 = f23;
        this.f24 = f24;
        this.f25 = f25;
    }
}
