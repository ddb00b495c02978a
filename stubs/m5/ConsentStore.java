// Stand-in for the consent SDK's stored consent results.
package m5;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentStore {
    public final SharedPreferences b;

    public ConsentStore(Context context) {
        b = context.getSharedPreferences("consent", 0);
    }
}
