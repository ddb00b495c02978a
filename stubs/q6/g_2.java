// Stand-in for Play Core's service request: with no service bound it fails its task with -9.
package q6;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallException;

/**
 * Runs the inner request if any, else fails the task with -9.
 */
public class g_2 implements Runnable {
    private final TaskCompletionSource source;
    private final g_2 inner;

    public g_2(k_2 service, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        this.source = source;
        this.inner = null;
    }

    public g_2(r6.o_2 connection, TaskCompletionSource source, TaskCompletionSource result, g_2 inner, int kind) {
        this.source = source;
        this.inner = inner;
    }

    @Override
    public void run() {
        if (inner != null) inner.run();
        else source.a.e(new InstallException(-9));
    }
}
