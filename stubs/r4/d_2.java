// Stand-in for Play Core's logger.
package r4;

import android.util.Log;

import java.util.Locale;

/**
 * Prefixes tag; formats only if arguments exist.
 */
public class d_2 {
    public final String b;

    public d_2(String tag) {
        b = tag;
    }

    public static String d(String tag, String format, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + text;
    }

    public void c(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) Log.i("PlayCore", d(b, format, args));
    }
}
