/*
 * Immutable holder for record type 24: two ints, a PendingIntent and a string, stored in field
 * order.
 */
package connection;

import android.app.PendingIntent;
import app.parcel.ParcelCreator;

/** Record type 24: fields 1 to 4. */
public final class ErrorResult {
    /**
     * Built with 24, this record's type number.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(24);
    public final int f1;
    public final int f2;
    public final PendingIntent f3;
    public final String f4;

    public ErrorResult(int f1, int f2, PendingIntent f3, String f4) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }
}
