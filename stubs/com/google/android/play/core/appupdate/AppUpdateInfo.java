// Stand-in for Play Core's app update info.
package q6;

import android.app.PendingIntent;

public class a_2 {
    /** Availability: 2 available, 3 in progress. */
    public final int a;
    /** Whether a flow was started from this info. */
    public boolean h;
    private final m_2 options;
    private final PendingIntent intent;

    public a_2(int availability, m_2 options, PendingIntent intent) {
        a = availability;
        this.options = options;
        this.intent = intent;
    }

    public PendingIntent a(m_2 wanted) {
        return wanted.equals(options) ? intent : null;
    }
}
