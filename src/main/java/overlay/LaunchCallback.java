package overlay;

import android.os.IInterface;

/** Told about an overlay launch; travels as a binder (see Listeners). */
public interface LaunchCallback extends IInterface {
}
