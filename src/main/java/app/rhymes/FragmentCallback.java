package app.rhymes;

// Simple callback interface
public interface FragmentCallback {
    /**
     * Called when the operation finishes.
     * @param result The error that occurred, or null if there was none.
     */
    void onResult(androidx.fragment.app.k_2 result);
}
