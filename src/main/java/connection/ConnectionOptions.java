/*
 * Immutable holder for record type 28: a string, a binder and two flags, stored in field order 1
 * to 4.
 */
package connection;

import android.os.IBinder;

/** Record type 28: fields 1 to 4. */
public final class ConnectionOptions {
    public final String f1;
    public final IBinder f2;
    public final boolean f3;
    public final boolean f4;

    public ConnectionOptions(String f1, IBinder f2, boolean f3, boolean f4) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }
}
