// Stand-in for Play Core's provider of the app update manager (made once).
package r6;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class c_2 {
    private final i.a_2 module;
    private AppUpdateManager manager;

    public c_2(i.a_2 module) {
        this.module = module;
    }

    public synchronized Object zza_3() {
        if (manager == null) manager = new AppUpdateManager(module.a);
        return manager;
    }
}
