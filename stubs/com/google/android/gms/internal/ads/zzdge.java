// Stand-in for the ads SDK's ad-event listener told before an overlay launch (no ad network here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Travels in AdOverlayInfoParcel as a binder (see overlay.Listeners). */
public interface zzdge extends IInterface {
    void zzbL();
}
