// Stand-in for AppCompatDelegate's static night-mode state and its registry of live delegates.
package compat;

import java.util.ArrayList;

public abstract class Registry {
    /** The default night mode: -100 unspecified, 1 MODE_NIGHT_NO, 2 MODE_NIGHT_YES. */
    public static int initialized = -100;
    public static final Object lock = new Object();
    /** WeakReferences to the delegates of the live activities. */
    public static final ArrayList instances = new ArrayList();
}
