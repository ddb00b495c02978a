// Stand-in for Play Core's install-state listener registry.
package q6;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import java.util.Collection;
import java.util.HashSet;

public class c_2 {
    public final r4.d_2 a = new r4.d_2("AppUpdateListenerRegistry");
    public final Collection<InstallStateUpdatedListener> d = new HashSet<>();
    /** Whether install-state updates are wanted (some listener is registered). */
    public boolean listening;

    /** Updates the wish to receive install states; states come only from the Play Store. */
    public void a() {
        listening = !d.isEmpty();
    }
}
