package overlay;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A listener travels in a record as its binder: the listener is attached to that binder under its
 * interface's class name (Binder.attachInterface(listener, Type.class.getName())).
 */
public final class Listeners {
    private Listeners() {
    }

    /** The listener attached to binder under type's name, or null (no binder, or a remote one). */
    public static <T> T fromBinder(IBinder binder, Class<T> type) {
        return binder == null ? null : type.cast(binder.queryLocalInterface(type.getName()));
    }

    public static IBinder toBinder(Object listener) {
        return listener instanceof IInterface ? ((IInterface) listener).asBinder() : null;
    }
}
