// Stand-in for the consent SDK's consent state.
package m5;

import android.content.Context;

public class w0_2 {
    public final Object c = new Object();
    /** Set once an update has completed. */
    public boolean d;
    public final ConsentStore a;

    public w0_2(Context context) {
        a = new ConsentStore(context);
    }
}
