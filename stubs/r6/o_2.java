// Stand-in for Play Core's connection to the Play Store service (none here).
package r6;

import android.os.Handler;

public interface o_2 {
    Handler a();
}
