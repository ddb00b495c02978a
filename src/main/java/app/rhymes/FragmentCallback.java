package app.rhymes;

import com.google.android.ump.FormError;

// Simple callback interface
public interface FragmentCallback {
    /**
     * Called when the operation finishes.
     * @param result The error that occurred, or null if there was none.
     */
    void onResult(FormError result);
}
