package adconfig;

import com.google.android.ump.FormError;
import android.util.Log;

import app.rhymes.FragmentCallback;

/** Consent callback selected by kind; kind 8 logs a consent update error. */
public final class AdsCallback implements FragmentCallback {
    public final int kind;

    public AdsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(FormError error) {
        if (kind == 8 && error != null) {
            Log.w("MyActivity", String.format("%s: %s", error.n, error.o));
        }
    }
}
