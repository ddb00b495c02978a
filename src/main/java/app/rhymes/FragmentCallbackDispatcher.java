package app.rhymes;

/**
 * Forwards each result, null included, to the listener given at construction.
 */
public final class FragmentCallbackDispatcher {
    public final FragmentCallback listener;

    public FragmentCallbackDispatcher(FragmentCallback listener) {
        this.listener = listener;
    }

    public final void dispatch(androidx.fragment.app.k_2 result) {
        listener.onResult(result);
    }
}
