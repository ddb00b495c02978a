/*
 * Immutable holder for record type 5. The constructor takes its eight fields in field order and
 * stores them as public finals.
 */
package app.parcel;

import android.os.Bundle;

/** Record type 5: fields 1 to 8. */
public final class AccountInfoParcel {
    public final String f1;
    public final long f2;
    /**
     * ClientInfo's creator skips its nested record whole, so this object carries no data from it.
     */
    public final ClientInfo f3;
    public final Bundle f4;
    public final String f5;
    public final String f6;
    public final String f7;
    public final String f8;

    public AccountInfoParcel(String f1, long f2, ClientInfo f3, Bundle f4, String f5, String f6, String f7, String f8) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
    }
}
