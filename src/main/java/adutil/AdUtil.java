package adutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class AdUtil {
    /** Starts the intent from the context; false (and a log line) when no activity takes it. */
    public static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("AdUtil", "No activity for " + intent, e);
            return false;
        }
    }
}
