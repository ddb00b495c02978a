/*
 * Forwards a FormError, which may be null, unchanged to the one FragmentCallback given at
 * construction.
 */
package app.rhymes;

import com.google.android.ump.FormError;

public final class FragmentCallbackDispatcher {
    public final FragmentCallback listener;

    public FragmentCallbackDispatcher(FragmentCallback listener) {
        this.listener = listener;
    }

    public final void dispatch(FormError result) {
        listener.onResult(result);
    }
}
