// Stand-in for gms common's internal helpers (R8-merged): a null check and the player's time format.
package com.google.android.gms.common.internal;

import java.util.Locale;

public final class b_2 {
    public static <T> T c(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    /** Milliseconds as "mm:ss", e.g. 65000 gives "01:05". */
    public static String D(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
