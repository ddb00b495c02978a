package overlay;

import android.app.Activity;
import android.os.IInterface;

/** Hosts an ad overlay: zzi gives the activity it shows in, or null. */
public interface OverlayHost extends IInterface {
    Activity zzi();
}
