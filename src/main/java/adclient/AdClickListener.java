package adclient;

import android.os.IInterface;

/** Told when an ad is clicked; travels in AdOverlayInfoParcel as a binder (see overlay.Listeners). */
public interface AdClickListener extends IInterface {
    void onAdClicked();
}
