// Stand-in for Play Core's app update manager (no Play Store here).
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import q6.c_2;
import q6.g_2;
import q6.k_2;

public class AppUpdateManager {
    public final Context c;
    public final k_2 a = new k_2();
    public final c_2 b = new c_2();

    public AppUpdateManager(Context context) {
        c = context;
    }

    /** Asks Play to install a downloaded update; with no service connection the task fails with -9. */
    public Task completeUpdate() {
        String packageName = c.getPackageName();
        TaskCompletionSource source = new TaskCompletionSource();
        if (a.a == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", r4.d_2.d(k_2.e.b, "onError(%d)", new Object[]{-9}));
            }
            source.a.e(new InstallException(-9));
        } else {
            k_2.e.c("completeUpdate(%s)", packageName);
            a.a.a().post(new g_2(a, source, packageName, source));
        }
        return source.a;
    }
}
