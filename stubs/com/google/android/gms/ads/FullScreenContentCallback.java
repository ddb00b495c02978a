// Stand-in for the ads SDK's full-screen content callback.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    /** Dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Failed to show. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** Shown. */
    public void onAdShowedFullScreenContent() {
    }
}
