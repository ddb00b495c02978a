package app.rhymes;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * A no-op OnInitializationCompleteListener for places that need one but require no action.
 */
public final class EmptyCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // Do nothing
    }
}
