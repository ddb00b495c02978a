/*
 * On app start, sets Registry.initialized to 1 if it is not already 1, then calls refresh(true,
 * true) on every registered Registry whose weak reference still resolves, before
 * Application.onCreate runs.
 */
package com.quatatra.nurseryrhymes;

import android.app.Application;

import compat.Refreshable;
import compat.Registry;

import java.lang.ref.WeakReference;

public class App extends Application {
    @Override
    public void onCreate() {
        // Switch to mode 1 once and refresh every registered instance that is still alive
        if (Registry.initialized != 1) {
            Registry.initialized = 1;
            // The list is walked while holding Registry.lock, and references whose objects were
            // collected yield null and are skipped.
            synchronized (Registry.lock) {
                for (WeakReference reference : (Iterable<WeakReference>) Registry.instances) {
                    Registry registry = (Registry) reference.get();
                    if (registry != null) {
                        ((Refreshable) registry).refresh(true, true);
                    }
                }
            }
        }
        super.onCreate();
    }
}
