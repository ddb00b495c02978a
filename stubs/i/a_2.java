// Stand-in for Play Core's context module.
package i;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }
}
