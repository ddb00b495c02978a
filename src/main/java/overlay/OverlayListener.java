package overlay;

import android.os.IInterface;

/** An ad overlay's own listener; when present, the overlay opens in AdActivity. */
public interface OverlayListener extends IInterface {
}
