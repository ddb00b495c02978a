/*
 * Carries one MainActivity in a final field, set once by the constructor.
 */
package app.rhymes;

import com.quatatra.nurseryrhymes.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(final MainActivity activity) {
        this.activity = activity;
    }
}
