// Stand-in for Play Core's app-update component holder.
package q6;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public class b_2 {
    public static k.b4_2 a;
}
