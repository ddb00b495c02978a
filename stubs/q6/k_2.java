// Stand-in for Play Core's app update service: it binds to the Play Store, absent here.
package q6;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public class k_2 {
    public static final r4.d_2 e = new r4.d_2("AppUpdateService");
    /** The service connection; null as there is no Play Store. */
    public r6.o_2 a;
}
